/*
 * Binds the item_report_img layout, whose RelativeLayout root holds four required image views.
 * inflate builds the tree and passes it to bind, which searches for close, icon_add, image and
 * image_bg in that order and throws on the first one it cannot find.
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

public final class ItemReportImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iconAdd;

  /**
   * Typed as Radius12ImageView; a view of another class under the image id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final Radius12ImageView image;

  @NonNull
  public final ImageView imageBg;

  private ItemReportImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only layout params come from the parent; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup, so a break leaves it at the missing view; e.g. with only
    // image_bg absent, three lookups succeed and the message names image_bg.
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
      Radius12ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemReportImgBinding((RelativeLayout) rootView, close, iconAdd, image, imageBg);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
