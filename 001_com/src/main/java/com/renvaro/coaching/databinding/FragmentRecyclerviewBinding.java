/*
 * Binds the fragment_recyclerview layout, whose root is a SmartRefreshLayout, to typed final
 * fields. inflate builds the tree and hands it to bind. bind finds four child views by ID and
 * reuses the root itself for the fifth field. Any missing child aborts with an exception naming
 * its ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout nullData;

  /**
   * The same object as rootView, exposed publicly under this name so callers can use the refresh
   * layout without going through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull RecyclerView list,
      @NonNull LinearLayout nullData, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.list = list;
    this.nullData = nullData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nullData;
      LinearLayout nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it is taken by a cast instead of a
      // lookup and cannot be reported missing. A root of any other type throws a
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentRecyclerviewBinding((SmartRefreshLayout) rootView, emptyImage, emptyText,
          list, nullData, refreshLayout);
    }
    // id holds the first of the four IDs that was not found, checked in the order empty_image,
    // empty_text, list, nullData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
