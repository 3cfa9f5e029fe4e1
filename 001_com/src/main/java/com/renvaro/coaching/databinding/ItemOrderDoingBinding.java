/*
 * Binds the item_order_doing layout, whose root is a ShapeLinearLayout from the shape library.
 * Eleven required children follow, among them a ShapeImageView, the app's TxtTxtLeftRight widget
 * and several order TextViews. It can be used on its own through inflate, or from
 * ItemOrderBinding.bind, which passes in the root of the item_order_doing include. In that case
 * that root must be a ShapeLinearLayout holding these children. bind looks up each child by ID in
 * order and throws a NullPointerException naming the first ID that is missing.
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
import com.renvaro.coaching.widget.custom.TxtTxtLeftRight;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

public final class ItemOrderDoingBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot gives callers that type directly.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView coachConsult;

  @NonNull
  public final ShapeImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final LinearLayout coachUser;

  /**
   * An app widget found like any other view; a view of a different type under consult_order throws
   * ClassCastException during bind.
   */
  @NonNull
  public final TxtTxtLeftRight consultOrder;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payState;

  /**
   * Private; bind is the only caller and has already checked all eleven views for null.
   */
  private ItemOrderDoingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView coachConsult, @NonNull ShapeImageView coachImg,
      @NonNull TextView coachName, @NonNull LinearLayout coachUser,
      @NonNull TxtTxtLeftRight consultOrder, @NonNull ImageView iv1,
      @NonNull TextView orderContent, @NonNull TextView orderId, @NonNull TextView orderTime,
      @NonNull TextView payMoney, @NonNull TextView payState) {
    this.rootView = rootView;
    this.coachConsult = coachConsult;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachUser = coachUser;
    this.consultOrder = consultOrder;
    this.iv1 = iv1;
    this.orderContent = orderContent;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.payMoney = payMoney;
    this.payState = payState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView below and not during inflation, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_order_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDoingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the block names the child that was not found.
    int id;
    missingId: {
      id = R.id.coach_consult;
      // Returns null if no child has this ID, which ends the block and skips all later lookups.
      TextView coachConsult = ViewBindings.findChildViewById(rootView, id);
      if (coachConsult == null) {
        break missingId;
      }

      id = R.id.coach_img;
      ShapeImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_user;
      LinearLayout coachUser = ViewBindings.findChildViewById(rootView, id);
      if (coachUser == null) {
        break missingId;
      }

      id = R.id.consult_order;
      TxtTxtLeftRight consultOrder = ViewBindings.findChildViewById(rootView, id);
      if (consultOrder == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours use snake_case, so the layout must declare
      // exactly orderContent.
      id = R.id.orderContent;
      TextView orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed, so a non-ShapeLinearLayout root with
      // all children present fails with ClassCastException.
      return new ItemOrderDoingBinding((ShapeLinearLayout) rootView, coachConsult, coachImg, coachName,
          coachUser, consultOrder, iv1, orderContent, orderId, orderTime, payMoney, payState);
    }
    // For example, with pay_state absent, id is R.id.pay_state and the message ends with
    // "com.renvaro.coaching:id/pay_state". ItemOrderBinding.bind lets this exception propagate
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
