/*
 * Binds the item_consult_question layout, a ConstraintLayout row, to typed references for its
 * image, text, icon and container children plus a nested ZCircleBtnBinding. The inflate overloads
 * create the tree and delegate to bind. bind searches the required child ids in a fixed order and
 * wraps the bottom_btn match with ZCircleBtnBinding.bind before continuing. The first absent id
 * ends the search with a NullPointerException naming it; otherwise the root is reused as
 * itemQuestion and the binding is returned.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemConsultQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; it is built by ZCircleBtnBinding.bind from the view
   * found under bottom_btn.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTime;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconMorePoint;

  @NonNull
  public final ImageView iconVipGold;

  /**
   * Refers to the root itself, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemQuestion;

  @NonNull
  public final TextView table;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ConstraintLayout userBar;

  private ItemConsultQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull RoundImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView coachTime, @NonNull TextView collection,
      @NonNull TextView content, @NonNull ImageView iconMorePoint, @NonNull ImageView iconVipGold,
      @NonNull ConstraintLayout itemQuestion, @NonNull TextView table, @NonNull TextView title,
      @NonNull LinearLayout titleBar, @NonNull ConstraintLayout userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTime = coachTime;
    this.collection = collection;
    this.content = content;
    this.iconMorePoint = iconMorePoint;
    this.iconVipGold = iconVipGold;
    this.itemQuestion = itemQuestion;
    this.table = table;
    this.title = title;
    this.titleBar = titleBar;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from its XML attributes.
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_consult_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      // Kept as a plain View because it is handed to ZCircleBtnBinding.bind rather than stored
      // directly.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Runs before the coach_img lookup, so if the nested bind throws, no later id here is
      // checked. That exception leaves this bind directly, without reaching the missing-id message
      // below.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.coach_img;
      RoundImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_time;
      TextView coachTime = ViewBindings.findChildViewById(rootView, id);
      if (coachTime == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_more_point;
      ImageView iconMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconMorePoint == null) {
        break missingId;
      }

      id = R.id.icon_vip_gold;
      ImageView iconVipGold = ViewBindings.findChildViewById(rootView, id);
      if (iconVipGold == null) {
        break missingId;
      }

      // The root serves as itemQuestion. This step cannot trigger the missing-id path, because
      // nothing is searched and id is not changed.
      ConstraintLayout itemQuestion = (ConstraintLayout) rootView;

      id = R.id.table;
      TextView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_bar;
      ConstraintLayout userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }

      return new ItemConsultQuestionBinding((ConstraintLayout) rootView, binding_bottomBtn,
          coachImg, coachName, coachTime, collection, content, iconMorePoint, iconVipGold,
          itemQuestion, table, title, titleBar, userBar);
    }
    // Reached only through a break. id then holds the first of the twelve searched ids that
    // returned null, for example user_bar if every lookup before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
