/*
 * Binds a layout rooted at a ConstraintLayout with two TextViews and an ImageView. bind finds the
 * three children by id in order, stops at the first that is missing and throws a
 * NullPointerException with its resource name. Otherwise it stores all three in final fields that
 * callers read directly. Both inflate overloads end in bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZCourseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tanName;

  private ZCourseTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgIcon,
      @NonNull ImageView tabIcon, @NonNull TextView tanName) {
    this.rootView = rootView;
    this.msgIcon = msgIcon;
    this.tabIcon = tabIcon;
    this.tanName = tanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only valid while attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.z_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZCourseTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields follow the view ids as they stand, so tanName is bound to the tan_name id.
      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tan_name;
      TextView tanName = ViewBindings.findChildViewById(rootView, id);
      if (tanName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ZCourseTabBinding((ConstraintLayout) rootView, msgIcon, tabIcon, tanName);
    }
    // For example, "com.renvaro.coaching:id/tan_name" when only the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
