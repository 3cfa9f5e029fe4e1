/*
 * Holds typed references to the views of the item_image_small layout. It uses the same ids close,
 * icon_add, image and image_bg as ItemImageBinding, resolved inside this layout's own tree.
 * inflate creates the tree and bind validates it in that order, returning a binding only when
 * every child is present.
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

public final class ItemImageSmallBinding implements ViewBinding {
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

  private ItemImageSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, but attachToRoot stays false.
    // The view joins the parent only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSmallBinding bind(@NonNull View rootView) {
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
      // The generic lookup casts to Radius12ImageView, so a view with this id of a different class
      // throws ClassCastException here.
      Radius12ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // All four children exist at this point. The root must be a RelativeLayout or this cast
      // throws.
      return new ItemImageSmallBinding((RelativeLayout) rootView, close, iconAdd, image, imageBg);
    }
    // Because id is reassigned before each lookup, it holds the missing child. For example, with
    // close, icon_add and image present, the message reports image_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
