/*
 * Binds the item_question_recommend layout: bind finds five required children beneath the root,
 * wraps the included bottom_btn and user_bar views in their own bindings, and reuses the root
 * itself as itemQuestion. inflate builds the tree and then delegates to bind, and the resulting
 * object never changes after construction.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.custom.ExpandableTextView;

public final class ItemQuestionRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final ExpandableTextView content;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout itemQuestion;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Binding over the included user_bar view, built in bind after the view is found.
   */
  @NonNull
  public final ZCircleUserBinding userBar;

  private ItemQuestionRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull ExpandableTextView content,
      @NonNull LinearLayout itemQuestion, @NonNull TextView title,
      @NonNull LinearLayout titleBar, @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.content = content;
    this.itemQuestion = itemQuestion;
    this.title = title;
    this.titleBar = titleBar;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      ZCircleBtnBinding bindingBottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as item_question, so it is taken from rootView without a search and
      // can never be the missing id; a non-LinearLayout root throws ClassCastException here.
      LinearLayout itemQuestion = (LinearLayout) rootView;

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
      View userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }
      ZCircleUserBinding bindingUserBar = ZCircleUserBinding.bind(userBar);

      return new ItemQuestionRecommendBinding((LinearLayout) rootView, bindingBottomBtn, content,
          itemQuestion, title, titleBar, bindingUserBar);
    }
    // Only after a break: e.g. if title_bar is absent, bottom_btn, content and title were found,
    // id equals R.id.title_bar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
