/*
 * Inflates or wraps the fragment_circle layout and keeps typed references to its refresh-layout
 * root, the empty-state image and text, the nullData container and the list. Both inflate
 * overloads hand the inflated root to bind. bind looks up each child id in a fixed order and
 * either builds the binding or throws with the name of the first id it cannot find. All fields are
 * final and set once in the private constructor, so a binding stays tied to one view tree.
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

public final class FragmentCircleBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCircleBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to be resolved
    // against, so the caller's container decides the root's size when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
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

      // The refresh layout is the root view itself, so refreshLayout and getRoot() return the same
      // object. A root that is not a SmartRefreshLayout fails here with ClassCastException, and
      // only after all four children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCircleBinding((SmartRefreshLayout) rootView, emptyImage, emptyText, list,
          nullData, refreshLayout);
    }
    // id still holds the last id tried. For example, if empty_image is present but empty_text is
    // not, id is R.id.empty_text and the message ends with its resource name in
    // package:id/empty_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
