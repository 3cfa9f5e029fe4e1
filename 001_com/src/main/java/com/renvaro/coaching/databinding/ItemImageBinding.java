/*
 * Holds typed references to the item_image layout under a RelativeLayout root: close, icon_add, a
 * Radius12ImageView and image_bg. inflate builds the tree and hands it to bind. bind checks the
 * four children in that order and stops at the first one missing, so a binding never holds a null
 * child.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius12ImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final Radius12ImageView image;

  @NonNull
  public final ImageView imageBg;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView iconAdd, @NonNull Radius12ImageView image, @NonNull ImageView imageBg) {
    this.rootView = rootView;
    this.close = close;
    this.iconAdd = iconAdd;
    this.image = image;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // separate addView attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the found view is cast to Radius12ImageView on
      // assignment. A view with this id of another class throws ClassCastException rather than
      // breaking out.
      Radius12ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a RelativeLayout for
      // this cast.
      return new ItemImageBinding((RelativeLayout) rootView, close, iconAdd, image, imageBg);
    }
    // id names the first child missing in check order. For example, with close present and
    // icon_add absent, the message reports icon_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
