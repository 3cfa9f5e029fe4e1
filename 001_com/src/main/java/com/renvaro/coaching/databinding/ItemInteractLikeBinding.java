/*
 * Holds typed references to the views of the item_interact_like layout under a ConstraintLayout
 * root. The inflate overloads inflate the layout and hand its root to bind. bind looks up content,
 * question_title, time, tv1 and user_coach by id in that order. The root itself serves as
 * itemInteractLike, so the binding exists only when all five children are found.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemInteractLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout itemInteractLike;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView userCoach;

  private ItemInteractLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout itemInteractLike, @NonNull TextView questionTitle,
      @NonNull TextView time, @NonNull TextView tv1, @NonNull TextView userCoach) {
    this.rootView = rootView;
    this.content = content;
    this.itemInteractLike = itemInteractLike;
    this.questionTitle = questionTitle;
    this.time = time;
    this.tv1 = tv1;
    this.userCoach = userCoach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interact_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractLikeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // itemInteractLike is the root cast to ConstraintLayout, not a child lookup. A root of
      // another class throws ClassCastException here.
      ConstraintLayout itemInteractLike = (ConstraintLayout) rootView;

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

      // tv1 is required like the other text views. Its absence stops the block with id set to tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_coach;
      TextView userCoach = ViewBindings.findChildViewById(rootView, id);
      if (userCoach == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The same root object fills both rootView and
      // itemInteractLike.
      return new ItemInteractLikeBinding((ConstraintLayout) rootView, content, itemInteractLike,
          questionTitle, time, tv1, userCoach);
    }
    // id holds the first missing child in check order. For example, content and question_title
    // present but time absent reports time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
