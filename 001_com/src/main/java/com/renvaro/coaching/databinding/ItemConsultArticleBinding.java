/*
 * Binds item_consult_article, a ConstraintLayout row. It holds a title bar, a time text and a
 * title, an answer block with text and image, a coach text, a more-point icon and a nested
 * bottom_btn section. bind checks the children in a fixed order, starting with bottom_btn. The
 * bottom_btn view goes to ZCircleBtnBinding.bind, so that nested binding is built before any later
 * child is checked. itemCircle and getRoot refer to the same ConstraintLayout.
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

public final class ItemConsultArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with ID bottom_btn, not a view. Its own fields give
   * access to that section's children.
   */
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

  @NonNull
  public final ImageView iconMorePoint;

  @NonNull
  public final ConstraintLayout itemCircle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  private ItemConsultArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull LinearLayout coachAnswer,
      @NonNull TextView coachAnswerContent, @NonNull ImageView coachAnswerImg,
      @NonNull TextView coachTj, @NonNull ImageView iconMorePoint,
      @NonNull ConstraintLayout itemCircle, @NonNull TextView time, @NonNull TextView title,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachAnswer = coachAnswer;
    this.coachAnswerContent = coachAnswerContent;
    this.coachAnswerImg = coachAnswerImg;
    this.coachTj = coachTj;
    this.iconMorePoint = iconMorePoint;
    this.itemCircle = itemCircle;
    this.time = time;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done by addView when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_consult_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultArticleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      // Kept as a plain View because it is only handed to ZCircleBtnBinding.bind, which takes a
      // View.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, before coach_answer
      // is even looked up.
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

      id = R.id.icon_more_point;
      ImageView iconMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconMorePoint == null) {
        break missingId;
      }

      // Not looked up, so this step never takes the missing-view path. A root of another type
      // throws ClassCastException here instead.
      ConstraintLayout itemCircle = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // The root is passed both as rootView and, through itemCircle, as a public field.
      return new ItemConsultArticleBinding((ConstraintLayout) rootView, binding_bottomBtn,
          coachAnswer, coachAnswerContent, coachAnswerImg, coachTj, iconMorePoint, itemCircle, time,
          title, titleBar);
    }
    // id keeps the ID of the check that broke out. For example, if title is absent and every
    // earlier child exists, the message names title, even when title_bar is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
