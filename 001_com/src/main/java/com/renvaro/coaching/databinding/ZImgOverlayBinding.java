/*
 * Binds the z_img_overlay layout, a ConstraintLayout root with six descendant views. bind resolves
 * them in declaration order and builds the binding only when every one is found. img3 is declared
 * as a TextView and iv1 to iv3 as LinearLayout, and callers get exactly those types.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZImgOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final TextView img3;

  @NonNull
  public final LinearLayout iv1;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final LinearLayout iv3;

  private ZImgOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView img1,
      @NonNull RoundImageView img2, @NonNull TextView img3, @NonNull LinearLayout iv1,
      @NonNull LinearLayout iv2, @NonNull LinearLayout iv3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below is the only attach, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.z_img_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the first missing id and
      // later ids are never checked. If img2 and iv3 were both absent, the message would name only
      // img2.
      id = R.id.img1;
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      TextView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      LinearLayout iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      LinearLayout iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      LinearLayout iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The cast of the root to ConstraintLayout still
      // throws ClassCastException for any other root class.
      return new ZImgOverlayBinding((ConstraintLayout) rootView, img1, img2, img3, iv1, iv2, iv3);
    }
    // getResourceName converts the numeric id into its full resource name so that the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
