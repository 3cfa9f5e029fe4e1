/*
 * Connects the activity_dynamic_remind layout to two RecyclerViews and two included layouts, a
 * search bar and a toolbar, each held as its own nested binding. inflate delegates to bind. bind
 * finds the views in a set order and throws naming the first missing id, so callers get either a
 * complete binding or none.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityDynamicRemindBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView firstList;

  public final RecyclerView letterList;

  /**
   * A nested binding for the included search bar, created by ZSearchItemBinding.bind from the view
   * with the search_bar id.
   */
  public final ZSearchItemBinding searchBar;

  /**
   * A nested binding for the included toolbar, built the same way through ToolbarBinding.bind.
   */
  public final ToolbarBinding toolbar;

  private ActivityDynamicRemindBinding(LinearLayout rootView, RecyclerView firstList,
      RecyclerView letterList, ZSearchItemBinding searchBar, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.letterList = letterList;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDynamicRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicRemindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicRemindBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.letter_list;
      RecyclerView letterList = ViewBindings.findChildViewById(rootView, id);
      if (letterList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind is done at once, so a fault inside the search bar layout is raised before
      // the toolbar is looked up.
      ZSearchItemBinding binding_searchBar = ZSearchItemBinding.bind(searchBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last lookup; once it succeeds, all four children exist and the binding can be built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityDynamicRemindBinding((LinearLayout) rootView, firstList, letterList,
          binding_searchBar, binding_toolbar);
    }
    // Runs only after a break, with id holding the lookup that returned null; getResourceName
    // turns it into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
