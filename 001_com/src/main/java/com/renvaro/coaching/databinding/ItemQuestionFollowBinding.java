/*
 * Wraps the view tree of the item_question_follow layout so callers reach its thirteen child views
 * through typed fields instead of repeated lookups. An instance comes either from inflate, which
 * builds the tree from the layout and then hands it to bind, or from bind alone with a tree that
 * already exists. bind resolves every required id beneath the root in a fixed order and wraps the
 * three included sub-layouts (bottom_btn, question_btn, user_bar) in their own bindings. It then
 * passes everything to the private constructor; the object holds no other state and never changes
 * afterwards.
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
import com.renvaro.coaching.custom.ExpandableTextView;

public final class ItemQuestionFollowBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTitle;

  /**
   * Holds the binding built over the included bottom_btn view, not the view itself; its inner
   * views are reached through this object.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final ImageView deleteBtn2;

  @NonNull
  public final ImageView iconDynamicPink;

  @NonNull
  public final LinearLayout itemAnswer;

  @NonNull
  public final ConstraintLayout itemQuestion;

  @NonNull
  public final LinearLayout itemQuestionTitle;

  /**
   * Binding built over the included question_btn view; any change to that sub-layout's ids shows
   * up through this object.
   */
  @NonNull
  public final ZQuestionBtnBinding questionBtn;

  @NonNull
  public final ExpandableTextView questionDescription;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Binding built over the included user_bar view, created in bind only after the view was found.
   */
  @NonNull
  public final ZCircleUserBinding userBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a constructed
   * instance is null.
   */
  private ItemQuestionFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTitle, @NonNull ZCircleBtnBinding bottomBtn,
      @NonNull ExpandableTextView content, @NonNull ImageView deleteBtn2,
      @NonNull ImageView iconDynamicPink, @NonNull LinearLayout itemAnswer,
      @NonNull ConstraintLayout itemQuestion, @NonNull LinearLayout itemQuestionTitle,
      @NonNull ZQuestionBtnBinding questionBtn, @NonNull ExpandableTextView questionDescription,
      @NonNull TextView questionTitle, @NonNull LinearLayout titleBar,
      @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.bottomBtn = bottomBtn;
    this.content = content;
    this.deleteBtn2 = deleteBtn2;
    this.iconDynamicPink = iconDynamicPink;
    this.itemAnswer = itemAnswer;
    this.itemQuestion = itemQuestion;
    this.itemQuestionTitle = itemQuestionTitle;
    this.questionBtn = questionBtn;
    this.questionDescription = questionDescription;
    this.questionTitle = questionTitle;
    this.titleBar = titleBar;
    this.userBar = userBar;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, the view an adapter or parent
   * actually holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ItemQuestionFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params for the root;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_question_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the id being searched, so breaking out of this labelled
    // block leaves id naming the first missing view; getting to the end returns and never reaches
    // the throw.
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped here; ZCircleBtnBinding.bind can
      // itself throw for children missing inside it.
      ZCircleBtnBinding bindingBottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_btn2;
      ImageView deleteBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn2 == null) {
        break missingId;
      }

      id = R.id.icon_dynamic_pink;
      ImageView iconDynamicPink = ViewBindings.findChildViewById(rootView, id);
      if (iconDynamicPink == null) {
        break missingId;
      }

      id = R.id.item_answer;
      LinearLayout itemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = R.id.item_question;
      ConstraintLayout itemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion == null) {
        break missingId;
      }

      id = R.id.item_question_title;
      LinearLayout itemQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionTitle == null) {
        break missingId;
      }

      id = R.id.question_btn;
      View questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }
      ZQuestionBtnBinding bindingQuestionBtn = ZQuestionBtnBinding.bind(questionBtn);

      id = R.id.question_description;
      ExpandableTextView questionDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemQuestionFollowBinding((LinearLayout) rootView, answerTitle, bindingBottomBtn,
          content, deleteBtn2, iconDynamicPink, itemAnswer, itemQuestion, itemQuestionTitle,
          bindingQuestionBtn, questionDescription, questionTitle, titleBar, bindingUserBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message. Example: if content is absent, answer_title and bottom_btn have
    // already been found, id equals R.id.content, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
