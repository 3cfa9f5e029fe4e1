/*
 * Inflates or wraps the fragment_consult layout and exposes a RecyclerView, a TabLayout and a
 * SmartRefreshLayout, all found as children of a LinearLayout root. The inflate overloads feed the
 * inflated root to bind. bind checks the three ids in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the first missing id's resource name.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView consultRecyclerView;

  @NonNull
  public final TabLayout consultTabLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentConsultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView consultRecyclerView, @NonNull TabLayout consultTabLayout,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.consultRecyclerView = consultRecyclerView;
    this.consultTabLayout = consultTabLayout;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, so bind always
    // gets the view tree it expects. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.consult_recycler_view;
      RecyclerView consultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consultRecyclerView == null) {
        break missingId;
      }

      id = R.id.consult_tab_layout;
      TabLayout consultTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultTabLayout == null) {
        break missingId;
      }

      // The refresh layout is looked up as a descendant by id, so smartRefresh and the
      // LinearLayout returned by getRoot() are different objects.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException after all
      // three lookups succeeded.
      return new FragmentConsultBinding((LinearLayout) rootView, consultRecyclerView,
          consultTabLayout, smartRefresh);
    }
    // For example, with consult_recycler_view present but consult_tab_layout missing, the message
    // names consult_tab_layout, and smartRefresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
