/*
 * Binds the dialog_coupon layout, rooted at a ShapeLinearLayout, to a holder. The holder has a
 * ShapeButton, two RecyclerViews and a TxtImgLeftRight view. Bind resolves the four children in
 * order and constructs the holder only if all are found. Both inflate overloads build the tree and
 * delegate to bind, so every path to a holder goes through the same checks.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton close;

  @NonNull
  public final RecyclerView couponActivity;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TxtImgLeftRight useDetail;

  private DialogCouponBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton close,
      @NonNull RecyclerView couponActivity, @NonNull RecyclerView couponList,
      @NonNull TxtImgLeftRight useDetail) {
    this.rootView = rootView;
    this.close = close;
    this.couponActivity = couponActivity;
    this.couponList = couponList;
    this.useDetail = useDetail;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the ShapeLinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. When attachToParent is true, the parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // close, coupon_activity, coupon_list and use_detail are searched in that order. With
    // coupon_list absent, the message names coupon_list and use_detail is not looked up.
    missingId: {
      id = R.id.close;
      ShapeButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_activity;
      RecyclerView couponActivity = ViewBindings.findChildViewById(rootView, id);
      if (couponActivity == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.use_detail;
      // A view with this id must be assignable to TxtImgLeftRight, or the assignment fails rather
      // than reporting a missing view.
      TxtImgLeftRight useDetail = ViewBindings.findChildViewById(rootView, id);
      if (useDetail == null) {
        break missingId;
      }

      // The cast makes the layout's root type part of the contract: it must be a
      // ShapeLinearLayout.
      return new DialogCouponBinding((ShapeLinearLayout) rootView, close, couponActivity,
          couponList, useDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
