/*
 * Holds typed references to the views of the activity_msg layout: a TabLayout, a top bar, an
 * included toolbar and a ViewPager2. Both inflate overloads build the view tree and then hand its
 * root to bind, which looks up each required child by id and throws as soon as one is absent, so a
 * constructed binding never holds a null field. The one-argument inflate passes no parent, so the
 * root gets no parent-derived layout params and is not attached anywhere.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout msgTab;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMsgBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout msgTab,
      @NonNull LinearLayout topbar, @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.msgTab = msgTab;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last looked up, so breaking out of this block reports the first
    // missing view in lookup order; for example, if msg_tab and topbar exist but
    // tran_no_bottom_toolbar does not, the message names tran_no_bottom_toolbar and viewpager is
    // never searched.
    missingId: {
      id = R.id.msg_tab;
      TabLayout msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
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
      // The toolbar is found as a plain View and then wrapped by its own binding's bind.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityMsgBinding((RelativeLayout) rootView, msgTab, topbar,
          binding_tranNoBottomToolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
