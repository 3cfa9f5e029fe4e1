/*
 * Binds the z_time_item layout, whose root is a ShapeLinearLayout holding two text views. inflate
 * creates the view and passes its root to bind. bind finds setting and time_tv among the root's
 * children and throws a NullPointerException naming the first one missing. zTimeItem is the root
 * cast, not a lookup, so it and getRoot are the same object.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ZTimeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView timeTv;

  /**
   * This refers to the same view as rootView.
   */
  @NonNull
  public final ShapeLinearLayout zTimeItem;

  /**
   * bind passes the root for both rootView and zTimeItem.
   */
  private ZTimeItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView setting,
      @NonNull TextView timeTv, @NonNull ShapeLinearLayout zTimeItem) {
    this.rootView = rootView;
    this.setting = setting;
    this.timeTv = timeTv;
    this.zTimeItem = zTimeItem;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ShapeLinearLayout root rather than the
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.z_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTimeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // setting is checked before time_tv. If both are missing, only setting is reported.
    missingId: {
      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root holds this ID itself, and a search of its children would not find it. The cast
      // throws ClassCastException if the root is a different type.
      ShapeLinearLayout zTimeItem = (ShapeLinearLayout) rootView;

      return new ZTimeItemBinding((ShapeLinearLayout) rootView, setting, timeTv, zTimeItem);
    }
    // This is reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
