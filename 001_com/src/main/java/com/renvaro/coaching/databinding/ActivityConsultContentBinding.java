/*
 * Wraps the activity_consult_content layout so callers reach its list, receive text, top bar and
 * included toolbar through typed final fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child in a fixed order and
 * calls the private constructor only when all four are found; otherwise it throws, naming the
 * first absent id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityConsultContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView receive;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Holds the binding object for the included toolbar layout rather than its root View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  private ActivityConsultContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView receive, @NonNull LinearLayout topbar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.receive = receive;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consult_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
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
      // The included layout is found as a plain View and then handed to its own binding class; the
      // object that comes back is stored, not the View.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      // The root is cast to RelativeLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new ActivityConsultContentBinding((RelativeLayout) rootView, list, receive, topbar,
          binding_tranNoBottomToolbar);
    }
    // id still holds the last lookup tried, so if list was found but receive was not, the message
    // names receive in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
