/*
 * Binds the tran_no_bottom_toolbar layout, a ConstraintLayout that holds a nested toolbar view,
 * and exposes that toolbar through its own ToolbarBinding. bind finds the nested view by id and
 * hands it to ToolbarBinding.bind, so a failure in any of the toolbar's children surfaces from
 * there.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class TranNoBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Same object as rootView, exposed under the root's own name.
   */
  @NonNull
  public final ConstraintLayout tranNoBottomToolbar;

  private TranNoBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout tranNoBottomToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranNoBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranNoBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tran_no_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranNoBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested root is checked here. ToolbarBinding.bind throws its own
      // NullPointerException naming the first of its children that is absent, and a
      // ClassCastException if this view is not a Toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      ConstraintLayout tranNoBottomToolbar = (ConstraintLayout) rootView;

      return new TranNoBottomToolbarBinding((ConstraintLayout) rootView, binding_toolbar,
          tranNoBottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
