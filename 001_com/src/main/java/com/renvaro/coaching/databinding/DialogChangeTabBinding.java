/*
 * Binds the dialog_change_tab layout to its close ImageView, its commit TextView and its tabList
 * RecyclerView under a root LinearLayout. inflate creates the views and hands the root to bind.
 * bind requires all three ids and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogChangeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView tabList;

  private DialogChangeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the returned root is always the inflated layout and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_change_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTabBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If commit is absent, the block exits with id set to R.id.commit, and tab_list is not
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tab_list;
      // Assigned as a RecyclerView, so a view with this id of another class fails with
      // ClassCastException.
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // Built only once all three lookups have passed; the root must be a LinearLayout.
      return new DialogChangeTabBinding((LinearLayout) rootView, close, commit, tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
