/*
 * Binds item_consult_dynamic, a ConstraintLayout with two nested sections, bottom_btn and
 * user_bar, each wrapped in its own binding. It also has an answer block with text and image, and
 * a coach text. bind checks bottom_btn first and builds its binding at once, so errors from that
 * nested bind appear before any later child is examined; user_bar is checked and bound last. No
 * field here points to the root.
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

public final class ItemConsultDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final LinearLayout coachAnswer;

  @NonNull
  public final TextView coachAnswerContent;

  @NonNull
  public final ImageView coachAnswerImg;

  @NonNull
  public final TextView coachTj;

  /**
   * A nested binding made from the user_bar view, giving access to that section's own children.
   */
  @NonNull
  public final ZCircleUserBinding userBar;

  private ItemConsultDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull LinearLayout coachAnswer,
      @NonNull TextView coachAnswerContent, @NonNull ImageView coachAnswerImg,
      @NonNull TextView coachTj, @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachAnswer = coachAnswer;
    this.coachAnswerContent = coachAnswerContent;
    this.coachAnswerImg = coachAnswerImg;
    this.coachTj = coachTj;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The addView below attaches the root when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_consult_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultDynamicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged, and coach_answer is not checked after
      // such a failure.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.coach_answer;
      LinearLayout coachAnswer = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswer == null) {
        break missingId;
      }

      id = R.id.coach_answer_content;
      TextView coachAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswerContent == null) {
        break missingId;
      }

      id = R.id.coach_answer_img;
      ImageView coachAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswerImg == null) {
        break missingId;
      }

      id = R.id.coach_tj;
      TextView coachTj = ViewBindings.findChildViewById(rootView, id);
      if (coachTj == null) {
        break missingId;
      }

      id = R.id.user_bar;
      // Taken as a plain View because it is only passed to ZCircleUserBinding.bind.
      View userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }
      // Built only after every other child has been found. For example, a missing coach_tj is
      // reported before the contents of user_bar are examined.
      ZCircleUserBinding binding_userBar = ZCircleUserBinding.bind(userBar);

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException.
      return new ItemConsultDynamicBinding((ConstraintLayout) rootView, binding_bottomBtn,
          coachAnswer, coachAnswerContent, coachAnswerImg, coachTj, binding_userBar);
    }
    // Reached only by a break. For example, if user_bar alone is absent, id is user_bar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
