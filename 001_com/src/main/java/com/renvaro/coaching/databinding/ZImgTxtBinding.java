/*
 * Binds the z_img_txt layout, a LinearLayout root that holds button_image and button_text. bind
 * looks up the image first and the text second, then reuses the root as imgTxt, so imgTxt and
 * getRoot() refer to the same view.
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

public final class ZImgTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout imgTxt;

  private ZImgTxtBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonImage,
      @NonNull TextView buttonText, @NonNull LinearLayout imgTxt) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.imgTxt = imgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached. attachToParent only triggers the addView below, and a null
    // parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.z_img_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which error is reported. If both children were absent, the message
      // names button_image, because the break happens before button_text is searched.
      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so it cannot find the root's own id and this
      // field comes from a cast of the root. A non-LinearLayout root throws ClassCastException.
      LinearLayout imgTxt = (LinearLayout) rootView;

      return new ZImgTxtBinding((LinearLayout) rootView, buttonImage, buttonText, imgTxt);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
