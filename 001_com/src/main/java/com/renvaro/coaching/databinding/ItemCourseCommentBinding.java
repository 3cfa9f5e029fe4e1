/*
 * Binds the item_course_comment layout, a LinearLayout root, to a text view, a RecyclerView and
 * two nested bindings built by ZCircleBtnBinding.bind and ZCircleUserBinding.bind. The inflate
 * overloads create the tree and call bind. bind searches four ids in order, wraps the two
 * container matches in their own bindings, and throws naming the first id that is absent.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final TextView coachTj;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ZCircleUserBinding userBar;

  private ItemCourseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull TextView coachTj,
      @NonNull RecyclerView commentList, @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachTj = coachTj;
    this.commentList = commentList;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root even with attach set to false. addView then
    // attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Built before coach_tj is searched, so this nested binding is created even when a later
      // lookup breaks out and the result is discarded.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.coach_tj;
      TextView coachTj = ViewBindings.findChildViewById(rootView, id);
      if (coachTj == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.user_bar;
      // Held as a plain View because it is passed to ZCircleUserBinding.bind, and only that nested
      // binding is stored.
      View userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }
      ZCircleUserBinding binding_userBar = ZCircleUserBinding.bind(userBar);

      // The root is cast only here, after all four lookups, so a root other than LinearLayout
      // throws ClassCastException instead of the missing-id error.
      return new ItemCourseCommentBinding((LinearLayout) rootView, binding_bottomBtn, coachTj,
          commentList, binding_userBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
