/*
 * Wraps the activity_course_search layout, a LinearLayout root holding a tab row, a pager and two
 * included layouts: a toolbar and a search bar. Either inflate overload produces the tree and
 * hands it to bind. bind finds the four children in field-name order, wrapping each included one
 * in its own binding object. It builds the instance only when all four are present, and otherwise
 * throws naming the first absent id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout taskDescription;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the binding object of the included search layout, so its own widgets are reached
   * through it rather than by id here.
   */
  @NonNull
  public final ZSearchBinding zSearch;

  private ActivityCourseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout taskDescription, @NonNull TranToolbarBinding tranToolbar,
      @NonNull ViewPager2 viewPager, @NonNull ZSearchBinding zSearch) {
    this.rootView = rootView;
    this.taskDescription = taskDescription;
    this.tranToolbar = tranToolbar;
    this.viewPager = viewPager;
    this.zSearch = zSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done below, and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order taskDescription, tran_toolbar, viewPager, z_search; if both the
      // pager and the search bar are absent, only viewPager is reported.
      id = R.id.taskDescription;
      TabLayout taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The nested bind runs before viewPager and z_search are looked up, so anything it raises
      // stops bind before those checks.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.z_search;
      View zSearch = ViewBindings.findChildViewById(rootView, id);
      if (zSearch == null) {
        break missingId;
      }
      ZSearchBinding binding_zSearch = ZSearchBinding.bind(zSearch);

      // Unlike the other layouts here, the root is cast to LinearLayout, so a tree with another
      // root type fails with a ClassCastException.
      return new ActivityCourseSearchBinding((LinearLayout) rootView, taskDescription,
          binding_tranToolbar, viewPager, binding_zSearch);
    }
    // id is the failed lookup, and its resource name in package:type/entry form goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
