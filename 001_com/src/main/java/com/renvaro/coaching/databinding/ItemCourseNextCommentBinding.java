/*
 * Binds the item_course_next_comment layout. bind looks up seven required children by id, in the
 * order content, delete, next_like_num, user_img, user_name, user_time, z_un_delete, and hands
 * them to the private constructor together with the ConstraintLayout root. The two inflate
 * overloads inflate the layout and then defer to bind, so both paths share the same checks. The
 * first child that is not found stops the lookups and raises a NullPointerException carrying that
 * id's resource name.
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
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;

public final class ItemCourseNextCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView content;

  /**
   * Typed as a LinearLayout container rather than a single widget; the assignment in bind fails
   * with ClassCastException if the layout uses another class for this id.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImgTxtLeftRight nextLikeNum;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final ImageView zUnDelete;

  private ItemCourseNextCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView content, @NonNull LinearLayout delete,
      @NonNull ImgTxtLeftRight nextLikeNum, @NonNull ImageView userImg,
      @NonNull TextView userName, @NonNull TextView userTime, @NonNull ImageView zUnDelete) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.nextLikeNum = nextLikeNum;
    this.userImg = userImg;
    this.userName = userName;
    this.userTime = userTime;
    this.zUnDelete = zUnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_next_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNextCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each check follows one pattern: set id, look it up, break out on null. Because id is
    // reassigned before each lookup, the throw after the block reports exactly the missing child.
    missingId: {
      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.next_like_num;
      ImgTxtLeftRight nextLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (nextLikeNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.z_un_delete;
      ImageView zUnDelete = ViewBindings.findChildViewById(rootView, id);
      if (zUnDelete == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so none of the stored fields is null.
      return new ItemCourseNextCommentBinding((ConstraintLayout) rootView, content, delete,
          nextLikeNum, userImg, userName, userTime, zUnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking z_un_delete passes the first six checks and fails here with
    // the resource name of R.id.z_un_delete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
