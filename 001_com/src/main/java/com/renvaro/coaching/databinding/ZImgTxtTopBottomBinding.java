/*
 * Binds the z_img_txt_top_bottom layout, a LinearLayout root with an image view img and a text
 * view name. bind finds img, takes imgTxtTopBottom from the root, then finds name, and passes all
 * three to the private constructor.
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

public final class ZImgTxtTopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgTxtTopBottom;

  @NonNull
  public final TextView name;

  private ZImgTxtTopBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout imgTxtTopBottom, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.imgTxtTopBottom = imgTxtTopBottom;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgTxtTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgTxtTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the layout parameters. A true attachToParent
    // then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.z_img_txt_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgTxtTopBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the two lookups but leaves id untouched, so a missing name still
      // reports R.id.name. The cast itself throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout imgTxtTopBottom = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ZImgTxtTopBottomBinding((LinearLayout) rootView, img, imgTxtTopBottom, name);
    }
    // getResourceName turns the numeric id into its full resource name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
