/*
 * Connects the activity_dynamic_add layout to typed view references. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and wraps the included toolbar in
 * its own GreenToolbarBinding. Only when every lookup succeeds does bind call the private
 * constructor, whose public final fields callers then read. If any view is absent, no binding is
 * created and an exception naming that id is thrown instead.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityDynamicAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final EditText content;

  public final TextView dynamicReleaseReadPermission;

  public final LinearLayout dynamicReleaseRemindBtn;

  public final LinearLayout dynamicReleaseWhoCanWatchBtn;

  public final RecyclerView dynamicReleaseWhoIcon;

  /**
   * Holds a nested binding rather than a plain view, so the included toolbar's own children are
   * reached through this object.
   */
  public final GreenToolbarBinding greenToolbar;

  public final RecyclerView selectedImg;

  public final TextView textCount;

  private ActivityDynamicAddBinding(LinearLayout rootView, EditText content,
      TextView dynamicReleaseReadPermission, LinearLayout dynamicReleaseRemindBtn,
      LinearLayout dynamicReleaseWhoCanWatchBtn, RecyclerView dynamicReleaseWhoIcon,
      GreenToolbarBinding greenToolbar, RecyclerView selectedImg, TextView textCount) {
    this.rootView = rootView;
    this.content = content;
    this.dynamicReleaseReadPermission = dynamicReleaseReadPermission;
    this.dynamicReleaseRemindBtn = dynamicReleaseRemindBtn;
    this.dynamicReleaseWhoCanWatchBtn = dynamicReleaseWhoCanWatchBtn;
    this.dynamicReleaseWhoIcon = dynamicReleaseWhoIcon;
    this.greenToolbar = greenToolbar;
    this.selectedImg = selectedImg;
    this.textCount = textCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDynamicAddBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. A given parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dynamic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicAddBinding bind(View rootView) {
    // id is set before every lookup, so after a failed lookup breaks out of the block it still
    // holds the missing id. For example, if content exists but dynamic_release_read_permission
    // does not, the message names dynamic_release_read_permission.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dynamic_release_read_permission;
      TextView dynamicReleaseReadPermission = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseReadPermission == null) {
        break missingId;
      }

      id = R.id.dynamic_release_remind_btn;
      LinearLayout dynamicReleaseRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseRemindBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_release_who_can_watch_btn;
      LinearLayout dynamicReleaseWhoCanWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseWhoCanWatchBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_release_who_icon;
      RecyclerView dynamicReleaseWhoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseWhoIcon == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View first, then GreenToolbarBinding.bind checks that
      // layout's own children and may throw for them in turn.
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.selected_img;
      RecyclerView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new ActivityDynamicAddBinding((LinearLayout) rootView, content,
          dynamicReleaseReadPermission, dynamicReleaseRemindBtn, dynamicReleaseWhoCanWatchBtn,
          dynamicReleaseWhoIcon, binding_greenToolbar, selectedImg, textCount);
    }
    // Reached only by breaking out of the labelled block. getResourceName gives the
    // package:type/name form of the id for the message. The label and this String share a name
    // without clashing, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
