/*
 * Binds the z_txt_txt layout, whose root is a ShapeLinearLayout holding two text views, to typed
 * fields. The inflate overloads inflate the layout and call bind. bind finds tv1 and then tv2,
 * aliases the root as txtTxt, and throws naming the first missing ID.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ZTxtTxtBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * txtTxt is the same object that getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout txtTxt;

  private ZTxtTxtBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ShapeLinearLayout txtTxt) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtTxt = txtTxt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTxtTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTxtTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation stays detached with the parent supplying layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.z_txt_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTxtTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a missing tv2 leaves it equal to R.id.tv2 for the
      // message below.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // This cast cannot fail a lookup. It throws ClassCastException only if the root is not a
      // ShapeLinearLayout.
      ShapeLinearLayout txtTxt = (ShapeLinearLayout) rootView;

      return new ZTxtTxtBinding((ShapeLinearLayout) rootView, tv1, tv2, txtTxt);
    }
    // The failed ID is converted to its full resource name so the exception identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
