/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, cancel and delete, so callers
 * reach them as typed fields without their own lookups. Callers either inflate it, which runs bind
 * on the new root, or call bind on a view inflated elsewhere. bind checks both children and throws
 * if either is absent.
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

public final class ZBottomLayoutDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseCancel;

  @NonNull
  public final TextView chooseDelete;

  private ZBottomLayoutDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseCancel, @NonNull TextView chooseDelete) {
    this.rootView = rootView;
    this.chooseCancel = chooseCancel;
    this.chooseDelete = chooseDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZBottomLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZBottomLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.z_bottom_layout_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZBottomLayoutDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_cancel;
      TextView chooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCancel == null) {
        break missingId;
      }

      id = R.id.choose_delete;
      TextView chooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (chooseDelete == null) {
        break missingId;
      }

      return new ZBottomLayoutDeleteBinding((LinearLayout) rootView, chooseCancel, chooseDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
