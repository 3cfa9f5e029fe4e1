/*
 * Binds the activity_collect_list layout, rooted in a LinearLayout, to an included toolbar held as
 * a GreenToolbarBinding, a RecyclerView and a SmartRefreshLayout. inflate creates the tree, and
 * bind resolves the three children in order. bind throws with the name of the first missing child,
 * so the fields are never null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final GreenToolbarBinding greenToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull GreenToolbarBinding greenToolbar, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.greenToolbar = greenToolbar;
    this.list = list;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below and never by the inflater, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.green_toolbar;
      // Fetched as a View and null-checked before GreenToolbarBinding.bind wraps it, so a missing
      // include reports green_toolbar.
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Cast to LinearLayout only after the three lookups pass; any other root type throws
      // ClassCastException.
      return new ActivityCollectListBinding((LinearLayout) rootView, binding_greenToolbar, list,
          smartRefresh);
    }
    // If the toolbar was found but list was not, id is R.id.list here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
