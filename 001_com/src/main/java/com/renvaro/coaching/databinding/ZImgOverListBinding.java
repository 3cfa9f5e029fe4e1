/*
 * Binds the z_img_over_list layout: a ConstraintLayout root with four RoundImageView children,
 * iv1, iv2, iv3 and iv6. bind resolves the four ids in that order and fails on the first that is
 * absent. The binding only holds references and sets no image or state on the views.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZImgOverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv6;

  private ZImgOverListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull RoundImageView iv6) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv6 = iv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgOverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgOverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added through addView only on request, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.z_img_over_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgOverListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup returns its result as the type being assigned. A view of another class under
      // this id would therefore throw ClassCastException at this assignment instead of taking the
      // missing-view path.
      id = R.id.iv1;
      RoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv6;
      RoundImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      return new ZImgOverListBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv6);
    }
    // This line is reached only through a break, with id holding the first missing id. That name
    // is thrown as a NullPointerException, not as a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
