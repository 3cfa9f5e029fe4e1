/*
 * Binds the item_dynamic_image layout: inflate creates the layout and passes its root to bind.
 * bind finds the one image child and returns a binding whose imageR field is the RelativeLayout
 * root itself.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius12ImageView;

public final class ItemDynamicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Radius12ImageView image;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting the root, not by
   * lookup.
   */
  @NonNull
  public final RelativeLayout imageR;

  private ItemDynamicImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Radius12ImageView image, @NonNull RelativeLayout imageR) {
    this.rootView = rootView;
    this.image = image;
    this.imageR = imageR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; the last tried id is reported.
    int id;
    // Only R.id.image is looked up, so it is the only id the exception below can ever name.
    missingId: {
      id = R.id.image;
      Radius12ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, after the image
      // lookup has succeeded.
      RelativeLayout imageR = (RelativeLayout) rootView;

      return new ItemDynamicImageBinding((RelativeLayout) rootView, image, imageR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
