/*
 * Wraps the item_capability_label layout, whose ConstraintLayout root has no child views bound by
 * ID, so the binding exposes only the root. The inflate overloads inflate the layout and pass it
 * to bind, which only checks for null and casts.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;

public final class ItemCapabilityLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCapabilityLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapabilityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapabilityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_capability_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapabilityLabelBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. A null root is reported here as a
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCapabilityLabelBinding((ConstraintLayout) rootView);
  }
}
