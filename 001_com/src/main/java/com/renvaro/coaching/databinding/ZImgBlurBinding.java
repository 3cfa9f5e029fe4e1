/*
 * Binds the z_img_blur layout, whose root is an ImageView exposed both as the root and as blurImg,
 * with no child lookups.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;

public final class ZImgBlurBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView blurImg;

  private ZImgBlurBinding(@NonNull ImageView rootView, @NonNull ImageView blurImg) {
    this.rootView = rootView;
    this.blurImg = blurImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, addView adds it instead,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.z_img_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgBlurBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so blurImg is always getRoot(). A root of any other class
    // fails here with ClassCastException.
    return new ZImgBlurBinding((ImageView) rootView, (ImageView) rootView);
  }
}
