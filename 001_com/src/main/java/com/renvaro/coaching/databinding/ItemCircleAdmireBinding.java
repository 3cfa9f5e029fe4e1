/*
 * Binds the item_circle_admire layout, a LinearLayout root holding a RecyclerView under
 * admire_list and a text view under time_num. inflate creates the tree and calls bind. bind checks
 * admire_list first and then time_num, so if both are absent the error names admire_list.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemCircleAdmireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound. This class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView admireList;

  @NonNull
  public final TextView timeNum;

  private ItemCircleAdmireBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView admireList, @NonNull TextView timeNum) {
    this.rootView = rootView;
    this.admireList = admireList;
    this.timeNum = timeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAdmireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than through the inflater. That is why parent may
    // be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_circle_admire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAdmireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admire_list;
      RecyclerView admireList = ViewBindings.findChildViewById(rootView, id);
      if (admireList == null) {
        break missingId;
      }

      id = R.id.time_num;
      TextView timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCircleAdmireBinding((LinearLayout) rootView, admireList, timeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
