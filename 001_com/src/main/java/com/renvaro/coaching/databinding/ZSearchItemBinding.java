/*
 * Binds the z_search_item layout, a LinearLayout row holding a search image and a text label. The
 * inflate overloads inflate the layout and hand its root to bind. bind fetches both children by ID
 * in a fixed order, and the first one missing aborts with a NullPointerException naming its
 * resource. A binding that is returned always has all three fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  private ZSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchImg,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller adds to a list or container.
    return rootView;
  }

  @NonNull
  public static ZSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the returned view as the row
    // root, and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.z_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when both
      // children were found.
      return new ZSearchItemBinding((LinearLayout) rootView, searchImg, searchTv);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
