/*
 * Binds the activity_manager_viewpager layout. inflate builds the tree, and bind looks up four
 * required children: an ImageView, a TabLayout, a RelativeLayout and a ViewPager2. bind then
 * stores them with the ConstraintLayout root in final fields.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityManagerViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout blockTab;

  /**
   * Held as a plain RelativeLayout. The FAQ layouts instead wrap tran_toolbar in a
   * TranToolbarBinding.
   */
  @NonNull
  public final RelativeLayout tranToolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityManagerViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TabLayout blockTab, @NonNull RelativeLayout tranToolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.blockTab = blockTab;
    this.tranToolbar = tranToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root. When requested,
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_manager_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerViewpagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order back, block_tab, tran_toolbar, viewpager. When several are absent,
    // id holds the first missing one at the break.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_tab;
      TabLayout blockTab = ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      RelativeLayout tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups pass.
      return new ActivityManagerViewpagerBinding((ConstraintLayout) rootView, back, blockTab,
          tranToolbar, viewpager);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
