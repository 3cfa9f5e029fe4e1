/*
 * Holds typed references to the views of the item_interact_collect layout: three text views, a
 * LinearLayout child and the root. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up comment_type, ll_question_title, question_title, time and user_coach in that
 * order. It uses the root itself as itemInteractCollect, so construction succeeds only when all
 * five children are found.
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

public final class ItemInteractCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentType;

  @NonNull
  public final LinearLayout itemInteractCollect;

  @NonNull
  public final LinearLayout llQuestionTitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userCoach;

  private ItemInteractCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentType, @NonNull LinearLayout itemInteractCollect,
      @NonNull LinearLayout llQuestionTitle, @NonNull TextView questionTitle, @NonNull TextView time,
      @NonNull TextView userCoach) {
    this.rootView = rootView;
    this.commentType = commentType;
    this.itemInteractCollect = itemInteractCollect;
    this.llQuestionTitle = llQuestionTitle;
    this.questionTitle = questionTitle;
    this.time = time;
    this.userCoach = userCoach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. When attachToParent is true,
    // addView attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.item_interact_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractCollectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.comment_type;
      TextView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

      // itemInteractCollect is the root itself, not a looked-up child. It and getRoot return the
      // same view, and a non-LinearLayout root throws ClassCastException.
      LinearLayout itemInteractCollect = (LinearLayout) rootView;

      id = R.id.ll_question_title;
      // This child is typed as a LinearLayout. A view with this id of another class makes the
      // generic lookup's cast throw.
      LinearLayout llQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitle == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_coach;
      TextView userCoach = ViewBindings.findChildViewById(rootView, id);
      if (userCoach == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // itemInteractCollect.
      return new ItemInteractCollectBinding((LinearLayout) rootView, commentType,
          itemInteractCollect, llQuestionTitle, questionTitle, time, userCoach);
    }
    // id holds the first child missing in check order. For example, if comment_type exists but
    // ll_question_title does not, the message names ll_question_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
