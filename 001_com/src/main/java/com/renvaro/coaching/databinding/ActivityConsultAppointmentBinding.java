/*
 * Binds the activity_consult_appointment layout, a RelativeLayout root, to sixteen typed children.
 * These are four RecyclerViews, several TextViews, shape-styled views from the com.hjq.shape
 * library, a custom ImgTxtLeftRight view, a ConstraintLayout section and an included toolbar held
 * as a TranToolbarBinding. Callers inflate through either overload, and both pass the tree to
 * bind. bind checks each child in field order and stops at the first missing one with a
 * NullPointerException naming it. A returned binding therefore holds every field non-null, and the
 * fields never change after construction.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityConsultAppointmentBinding implements ViewBinding {
  /**
   * The layout root, returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four RecyclerViews the binding exposes; the binding sets no adapter or layout manager
   * on any of them.
   */
  @NonNull
  public final RecyclerView afternoonList;

  @NonNull
  public final TextView consultAptidude;

  @NonNull
  public final ShapeLinearLayout consultVideo;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView morningList;

  @NonNull
  public final RecyclerView nightList;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final ConstraintLayout payShow;

  /**
   * A custom app widget; the binding holds it as found and adds no behavior.
   */
  @NonNull
  public final ImgTxtLeftRight position;

  @NonNull
  public final LinearLayout shapeTop;

  @NonNull
  public final ShapeTextView sure;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Nested binding for the included toolbar, built from the include's root view during bind.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final ShapeImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private constructor taking the root plus all sixteen children in field order; only bind calls
   * it.
   */
  private ActivityConsultAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView afternoonList, @NonNull TextView consultAptidude,
      @NonNull ShapeLinearLayout consultVideo, @NonNull TextView coupon, @NonNull TextView money,
      @NonNull RecyclerView morningList, @NonNull RecyclerView nightList,
      @NonNull TextView payMoney, @NonNull ConstraintLayout payShow,
      @NonNull ImgTxtLeftRight position, @NonNull LinearLayout shapeTop, @NonNull ShapeTextView sure,
      @NonNull RecyclerView timeList, @NonNull TranToolbarBinding tranToolbar,
      @NonNull ShapeImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.afternoonList = afternoonList;
    this.consultAptidude = consultAptidude;
    this.consultVideo = consultVideo;
    this.coupon = coupon;
    this.money = money;
    this.morningList = morningList;
    this.nightList = nightList;
    this.payMoney = payMoney;
    this.payShow = payShow;
    this.position = position;
    this.shapeTop = shapeTop;
    this.sure = sure;
    this.timeList = timeList;
    this.tranToolbar = tranToolbar;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, which leaves the root without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the layout root, which
    // bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_consult_appointment, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Sixteen lookups run in field order; the first null leaves the block, so later children are
    // not looked up at all.
    missingId: {
      id = R.id.afternoon_list;
      RecyclerView afternoonList = ViewBindings.findChildViewById(rootView, id);
      if (afternoonList == null) {
        break missingId;
      }

      id = R.id.consult_aptidude;
      TextView consultAptidude = ViewBindings.findChildViewById(rootView, id);
      if (consultAptidude == null) {
        break missingId;
      }

      id = R.id.consult_video;
      ShapeLinearLayout consultVideo = ViewBindings.findChildViewById(rootView, id);
      if (consultVideo == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.morning_list;
      RecyclerView morningList = ViewBindings.findChildViewById(rootView, id);
      if (morningList == null) {
        break missingId;
      }

      id = R.id.night_list;
      RecyclerView nightList = ViewBindings.findChildViewById(rootView, id);
      if (nightList == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_show;
      ConstraintLayout payShow = ViewBindings.findChildViewById(rootView, id);
      if (payShow == null) {
        break missingId;
      }

      id = R.id.position;
      ImgTxtLeftRight position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.shapeTop;
      LinearLayout shapeTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeTop == null) {
        break missingId;
      }

      id = R.id.sure;
      ShapeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      // Fetched as a plain View and null-checked before TranToolbarBinding.bind wraps it, so a
      // missing include is reported as tran_toolbar.
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.user_img;
      ShapeImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only if every child was found; the RelativeLayout cast throws ClassCastException
      // if the root has another type.
      return new ActivityConsultAppointmentBinding((RelativeLayout) rootView, afternoonList,
          consultAptidude, consultVideo, coupon, money, morningList, nightList, payMoney, payShow,
          position, shapeTop, sure, timeList, binding_tranToolbar, userImg, userName);
    }
    // Example: with afternoon_list through sure all present and time_list absent, id holds
    // R.id.time_list and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
