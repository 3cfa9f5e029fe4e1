/*
 * Binds the item_sys_icon layout: it inflates the layout or takes an already inflated view, then
 * resolves the iconClicked ImageView and the image RoundImageView under the RelativeLayout root.
 * bind checks the ids in a fixed order and builds the object only when both are found, so callers
 * can use the public fields without null checks.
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
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemSysIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClicked;

  @NonNull
  public final RoundImageView image;

  private ItemSysIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconClicked,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.iconClicked = iconClicked;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sys_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysIconBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_clicked;
      ImageView iconClicked = ViewBindings.findChildViewById(rootView, id);
      if (iconClicked == null) {
        break missingId;
      }

      // If icon_clicked was found but this lookup fails, id now holds R.id.image, so the thrown
      // message names image rather than the earlier view.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemSysIconBinding((RelativeLayout) rootView, iconClicked, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
