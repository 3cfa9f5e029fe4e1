/*
 * Holds typed references to the views of the item_interact_comment layout under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind finds comment_type,
 * content, question_title, time and user_coach in that order, and the root doubles as
 * itemInteractComment. A missing child aborts construction with an exception naming it.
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

public final class ItemInteractCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentType;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemInteractComment;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userCoach;

  private ItemInteractCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentType, @NonNull TextView content,
      @NonNull LinearLayout itemInteractComment, @NonNull TextView questionTitle,
      @NonNull TextView time, @NonNull TextView userCoach) {
    this.rootView = rootView;
    this.commentType = commentType;
    this.content = content;
    this.itemInteractComment = itemInteractComment;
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
  public static ItemInteractCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attachment happens through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_interact_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.comment_type;
      TextView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // itemInteractComment is the root cast to LinearLayout, so it is the same view getRoot
      // returns. No id lookup is done for it.
      LinearLayout itemInteractComment = (LinearLayout) rootView;

      // Lookups run in field order, so when both content and question_title are absent, the
      // message names content.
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

      // All five children are non-null here. The root appears twice in the call, once as rootView
      // and once as itemInteractComment.
      return new ItemInteractCommentBinding((LinearLayout) rootView, commentType, content,
          itemInteractComment, questionTitle, time, userCoach);
    }
    // id was reassigned before each lookup, so it names the child that broke out. For example,
    // time missing with the earlier three present reports time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
