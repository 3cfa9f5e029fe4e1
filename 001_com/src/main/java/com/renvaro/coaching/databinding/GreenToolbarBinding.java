/*
 * Binds the green_toolbar layout, a ConstraintLayout root that contains a child view with the id
 * toolbar. bind reuses the root as greenToolbar and, once the toolbar child is found, builds a
 * nested ToolbarBinding over it, so callers reach that child's views through the toolbar field.
 * The inflate overloads only create the tree and call bind.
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

public final class GreenToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout greenToolbar;

  /**
   * This field is a binding, not a view; the child layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private GreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout greenToolbar, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.greenToolbar = greenToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the attach happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.green_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root also serves as greenToolbar. No id is assigned before this cast, so a wrong root
      // type fails with ClassCastException rather than the missing-view message.
      ConstraintLayout greenToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Here only the presence of the toolbar view itself is checked, and the view is then handed
      // to ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new GreenToolbarBinding((ConstraintLayout) rootView, greenToolbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
