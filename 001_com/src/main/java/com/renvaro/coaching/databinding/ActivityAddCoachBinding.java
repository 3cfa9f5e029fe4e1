/*
 * Binds the add-coach layout's views to typed final fields, so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order and wraps the included toolbar view in its
 * own binding type. It then builds the instance through the private constructor, so each binding
 * keeps the views of the tree it was bound from.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView coachList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  private ActivityAddCoachBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView coachList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout topbar, @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar) {
    this.rootView = rootView;
    this.coachList = coachList;
    this.smartRefresh = smartRefresh;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params
    // and the addView below is the one place where the root joins it.
    View root = inflater.inflate(R.layout.activity_add_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoachBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching. When a lookup fails and breaks out of the
    // block, the exception below names exactly that first missing view, and later views are not
    // checked.
    int id;
    missingId: {
      id = R.id.coachList;
      RecyclerView coachList = ViewBindings.findChildViewById(rootView, id);
      if (coachList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAddCoachBinding((RelativeLayout) rootView, coachList, smartRefresh, topbar,
          binding_tranNoBottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
