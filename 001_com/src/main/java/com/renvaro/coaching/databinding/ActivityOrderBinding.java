/*
 * Holds typed references to the activity_order layout, whose root is a ConstraintLayout containing
 * a FrameLayout, a TabLayout, a top LinearLayout and an included toolbar. inflate builds the tree
 * and passes its root to bind, which checks the four children in order and either returns a
 * complete binding or throws naming the first absent id. The included toolbar is exposed as its
 * own nested binding rather than a view.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; this layout's root must be a ConstraintLayout, unlike the
   * RelativeLayout roots of the other bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull TabLayout tabLayout, @NonNull LinearLayout top,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.tabLayout = tabLayout;
    this.top = top;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it, so the explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run fragmentLayout, tabLayout, top, then the toolbar; id keeps the last id
    // tried, so if tabLayout is absent the error names tabLayout and top is never searched.
    missingId: {
      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped by TranNoBottomToolbarBinding.bind so the field exposes
      // that layout's views.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityOrderBinding((ConstraintLayout) rootView, fragmentLayout, tabLayout, top,
          binding_tranNoBottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
