/*
 * Binds the item_course_video layout, collecting its title, time, content and lock text views, the
 * course image and lock icon, and the ShapeRelativeLayout background under a LinearLayout root.
 * bind checks each child id in turn and fails with a NullPointerException naming the first one it
 * cannot find. The inflate overloads inflate the layout and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemCourseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeRelativeLayout courseBg;

  @NonNull
  public final ImageView courseImg;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemCourseVideo;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemCourseVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ShapeRelativeLayout courseBg, @NonNull ImageView courseImg,
      @NonNull LinearLayout itemCourseVideo, @NonNull ImageView lockIcon,
      @NonNull TextView lockText, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.courseBg = courseBg;
    this.courseImg = courseImg;
    this.itemCourseVideo = itemCourseVideo;
    this.lockIcon = lockIcon;
    this.lockText = lockText;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup that can fail, so the throw names the child whose
    // lookup broke out.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.course_bg;
      ShapeRelativeLayout courseBg = ViewBindings.findChildViewById(rootView, id);
      if (courseBg == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any missing-id handling.
      LinearLayout itemCourseVideo = (LinearLayout) rootView;

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_text;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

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

      // rootView and itemCourseVideo receive the same object, so getRoot() and the itemCourseVideo
      // field are interchangeable.
      return new ItemCourseVideoBinding((LinearLayout) rootView, content, courseBg, courseImg,
          itemCourseVideo, lockIcon, lockText, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if lock_text is absent, content, course_bg, course_img and lock_icon have already
    // been found, and the message names lock_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
