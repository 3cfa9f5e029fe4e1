/*
 * Binds the item_question_mine layout to typed fields, using the same thirteen ids and field types
 * as the follow-item binding. inflate builds the tree from the layout and passes it to bind; bind
 * can also be called on a tree built elsewhere. bind looks up each required child beneath the root
 * in a fixed order and wraps the bottom_btn, question_btn and user_bar sub-layouts in their nested
 * bindings. It then builds an immutable instance; the first id that cannot be found ends the
 * process with an exception.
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

public final class ItemQuestionMineBinding implements ViewBinding {
  /**
   * Private root exposed only by getRoot; bind's cast requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTitle;

  /**
   * Binding over the included bottom_btn view; the nested views live on this object, not on this
   * class.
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
   * Binding over the included question_btn view, created only after that view was found.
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
   * Binding over the included user_bar view, wrapped last in bind.
   */
  @NonNull
  public final ZCircleUserBinding userBar;

  /**
   * Reached only from bind once every view is known to exist, so all fields are non-null.
   */
  private ItemQuestionMineBinding(@NonNull LinearLayout rootView,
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
   * Returns the root held since construction; it is never replaced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false; no parent-derived layout params
   * are applied.
   */
  @NonNull
  public static ItemQuestionMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_question_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure still leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuestionMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so on a break it still holds the id that failed; the
    // normal path returns from inside this block.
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
      // The bottom_btn view is wrapped by its own binding, whose bind may throw for missing
      // children of that sub-layout.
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

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemQuestionMineBinding((LinearLayout) rootView, answerTitle, bindingBottomBtn,
          content, deleteBtn2, iconDynamicPink, itemAnswer, itemQuestion, itemQuestionTitle,
          bindingQuestionBtn, questionDescription, questionTitle, titleBar, bindingUserBar);
    }
    // Only runs after a break. Example: if question_title is missing, every earlier lookup
    // succeeded, id equals R.id.question_title, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
