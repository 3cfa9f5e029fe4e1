/*
 * Binds the fragment_smart_recyclerview layout, whose root is itself a SmartRefreshLayout, and
 * exposes a RecyclerView list and the empty-state views empty_image, empty_text and nullData. bind
 * looks up the four children by id and reuses the root for refreshLayout, so getRoot() and
 * refreshLayout are the same object. The inflate overloads only create the tree and delegate to
 * bind, which throws naming the first child it cannot find.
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

public final class FragmentSmartRecyclerviewBinding implements ViewBinding {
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
   * Holds the same instance as rootView; it is exposed under its own name as well as through
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSmartRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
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

  /**
   * The returned root has no parent; adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentSmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_recyclerview, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRecyclerviewBinding bind(@NonNull View rootView) {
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

      // No lookup is made for refreshLayout because the root fills that role. A layout whose
      // refresh view is a child rather than the root fails this cast with ClassCastException, not
      // with the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSmartRecyclerviewBinding((SmartRefreshLayout) rootView, emptyImage,
          emptyText, list, nullData, refreshLayout);
    }
    // Reached only from a break, so id is one of the four child ids above; for example, it is
    // R.id.nullData when the three earlier views exist but nullData does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
