/*
 * Wraps the activity_consult_detail layout, a RelativeLayout root with many radio buttons, text
 * views, images and containers, exposing each as a typed final field. Callers inflate through one
 * of the two inflate overloads, or call bind on a tree they already inflated. bind looks up every
 * child in field-name order and builds the object only when all of them exist; the first absent
 * one is reported by name in a NullPointerException. Unlike the other bindings shown, no included
 * layout is wrapped here; every field is a plain widget.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

/**
 * Holds 29 public view references plus the private root, all set once by the constructor and never
 * reassigned.
 */
public final class ActivityConsultDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the tree's top view without a
   * public field for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of five RadioButton fields, with column, consultationPackage, evaluate and
   * personalProfile; each is bound by its own id, separately from rgList.
   */
  @NonNull
  public final RadioButton availableTime;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView bgIconHead;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView coach;

  @NonNull
  public final TextView coachCertificate;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachVideoType;

  @NonNull
  public final RadioButton column;

  @NonNull
  public final FrameLayout consultContainer;

  /**
   * First of four consultNum text views; each has its own id and field, so they are reached by
   * name, not by index.
   */
  @NonNull
  public final TextView consultNum1;

  @NonNull
  public final TextView consultNum2;

  @NonNull
  public final TextView consultNum3;

  @NonNull
  public final TextView consultNum4;

  @NonNull
  public final RadioButton consultationPackage;

  @NonNull
  public final RadioButton evaluate;

  @NonNull
  public final RecyclerView flexBox;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nowNotice;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final RadioButton personalProfile;

  /**
   * The RadioGroup is bound like any other view; nothing in this class ties it to the RadioButton
   * fields.
   */
  @NonNull
  public final RadioGroup rgList;

  @NonNull
  public final TextView socialType05;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found before
   * this runs.
   */
  private ActivityConsultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton availableTime, @NonNull LinearLayout back, @NonNull ImageView bgIconHead,
      @NonNull ConstraintLayout bottom, @NonNull LinearLayout card, @NonNull TextView cityName,
      @NonNull TextView coach, @NonNull TextView coachCertificate, @NonNull TextView coachName,
      @NonNull TextView coachVideoType, @NonNull RadioButton column,
      @NonNull FrameLayout consultContainer, @NonNull TextView consultNum1,
      @NonNull TextView consultNum2, @NonNull TextView consultNum3, @NonNull TextView consultNum4,
      @NonNull RadioButton consultationPackage, @NonNull RadioButton evaluate,
      @NonNull RecyclerView flexBox, @NonNull LinearLayout follow, @NonNull LinearLayout ll1,
      @NonNull TextView money, @NonNull TextView nowNotice, @NonNull ImageView personIcon,
      @NonNull RadioButton personalProfile, @NonNull RadioGroup rgList,
      @NonNull TextView socialType05, @NonNull LinearLayout toolbar, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.availableTime = availableTime;
    this.back = back;
    this.bgIconHead = bgIconHead;
    this.bottom = bottom;
    this.card = card;
    this.cityName = cityName;
    this.coach = coach;
    this.coachCertificate = coachCertificate;
    this.coachName = coachName;
    this.coachVideoType = coachVideoType;
    this.column = column;
    this.consultContainer = consultContainer;
    this.consultNum1 = consultNum1;
    this.consultNum2 = consultNum2;
    this.consultNum3 = consultNum3;
    this.consultNum4 = consultNum4;
    this.consultationPackage = consultationPackage;
    this.evaluate = evaluate;
    this.flexBox = flexBox;
    this.follow = follow;
    this.ll1 = ll1;
    this.money = money;
    this.nowNotice = nowNotice;
    this.personIcon = personIcon;
    this.personalProfile = personalProfile;
    this.rgList = rgList;
    this.socialType05 = socialType05;
    this.toolbar = toolbar;
    this.tv1 = tv1;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's layout type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so its layout_ attributes
   * take effect only once the caller adds it to one.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    // attachToParent true with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Everything after a failed check is skipped, and control lands on the throw after the block.
    missingId: {
      // Lookups run in alphabetical field order, so with both coach_name and money absent only
      // coach_name is reported, because the block exits at the first null.
      id = R.id.available_time;
      RadioButton availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_icon_head;
      ImageView bgIconHead = ViewBindings.findChildViewById(rootView, id);
      if (bgIconHead == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.coach;
      TextView coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.coach_certificate;
      TextView coachCertificate = ViewBindings.findChildViewById(rootView, id);
      if (coachCertificate == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_video_type;
      TextView coachVideoType = ViewBindings.findChildViewById(rootView, id);
      if (coachVideoType == null) {
        break missingId;
      }

      id = R.id.column;
      RadioButton column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.consult_container;
      FrameLayout consultContainer = ViewBindings.findChildViewById(rootView, id);
      if (consultContainer == null) {
        break missingId;
      }

      id = R.id.consult_num1;
      TextView consultNum1 = ViewBindings.findChildViewById(rootView, id);
      if (consultNum1 == null) {
        break missingId;
      }

      id = R.id.consult_num2;
      TextView consultNum2 = ViewBindings.findChildViewById(rootView, id);
      if (consultNum2 == null) {
        break missingId;
      }

      id = R.id.consult_num3;
      TextView consultNum3 = ViewBindings.findChildViewById(rootView, id);
      if (consultNum3 == null) {
        break missingId;
      }

      id = R.id.consult_num4;
      TextView consultNum4 = ViewBindings.findChildViewById(rootView, id);
      if (consultNum4 == null) {
        break missingId;
      }

      id = R.id.consultation_package;
      RadioButton consultationPackage = ViewBindings.findChildViewById(rootView, id);
      if (consultationPackage == null) {
        break missingId;
      }

      id = R.id.evaluate;
      RadioButton evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.flex_box;
      RecyclerView flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.now_notice;
      TextView nowNotice = ViewBindings.findChildViewById(rootView, id);
      if (nowNotice == null) {
        break missingId;
      }

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.personal_profile;
      RadioButton personalProfile = ViewBindings.findChildViewById(rootView, id);
      if (personalProfile == null) {
        break missingId;
      }

      id = R.id.rg_list;
      // Found by id like the radio buttons above; a missing group is reported even if all five
      // buttons were found.
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      id = R.id.social_type_05;
      TextView socialType05 = ViewBindings.findChildViewById(rootView, id);
      if (socialType05 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivityConsultDetailBinding((RelativeLayout) rootView, availableTime, back,
          bgIconHead, bottom, card, cityName, coach, coachCertificate, coachName, coachVideoType,
          column, consultContainer, consultNum1, consultNum2, consultNum3, consultNum4,
          consultationPackage, evaluate, flexBox, follow, ll1, money, nowNotice, personIcon,
          personalProfile, rgList, socialType05, toolbar, tv1);
    }
    // id holds the last id tried, which is the one that came back null; getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null is dereferenced, so callers see a
    // missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
