/*
 * Has the same shape as TranNoBottomToolbarBinding but for tran_toolbar: a ConstraintLayout root
 * whose one required child, the view with id toolbar, is bound through ToolbarBinding. Callers use
 * inflate to build the layout or bind on an existing tree, and read the toolbar's views through
 * the toolbar field.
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

public final class TranToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout tranToolbar;

  private TranToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout tranToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so parent only lends layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tran_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any missing id inside the toolbar is reported by ToolbarBinding.bind, not by the id
      // variable of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Same instance as rootView, kept under the layout root's name.
      ConstraintLayout tranToolbar = (ConstraintLayout) rootView;

      return new TranToolbarBinding((ConstraintLayout) rootView, binding_toolbar, tranToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
