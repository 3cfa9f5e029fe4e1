/*
 * Turns the item_order_wait layout into typed references to its views. inflate loads the layout
 * and passes its root to bind. bind finds twelve child views by ID and gives them, with the root
 * cast to ShapeLinearLayout, to the private constructor. Fields are final and assigned once, and a
 * layout lacking any looked-up ID makes bind throw before a binding exists.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;

public final class ItemOrderWaitBinding implements ViewBinding {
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
  public final ShapeButton payBtn;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payState;

  /**
   * Private, so instances come only from bind, with each of the twelve arguments already found
   * non-null.
   */
  private ItemOrderWaitBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView coachConsult, @NonNull ShapeImageView coachImg,
      @NonNull TextView coachName, @NonNull LinearLayout coachUser,
      @NonNull TxtTxtLeftRight consultOrder, @NonNull ImageView iv1,
      @NonNull TextView orderContent, @NonNull TextView orderId, @NonNull TextView orderTime,
      @NonNull ShapeButton payBtn, @NonNull TextView payMoney, @NonNull TextView payState) {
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
    this.payBtn = payBtn;
    this.payMoney = payMoney;
    this.payState = payState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and its XML layout_ attributes get no
   * LayoutParams.
   */
  @NonNull
  public static ItemOrderWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, and parent is used only to create the root's
    // LayoutParams. parent must therefore be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_order_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing ID throws after the root is already in parent.
    return bind(root);
  }

  /**
   * rootView has to be a ShapeLinearLayout; that cast is tested only after all twelve lookups
   * pass.
   */
  @NonNull
  public static ItemOrderWaitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break hands the failing ID to the throw. For
    // example, with coach_name absent, two lookups pass, id is R.id.coach_name, and that ID is
    // reported.
    missingId: {
      id = R.id.coach_consult;
      // findChildViewById looks only below the root, not at the root itself, and casts its result
      // to the variable's type. A view of a different class with this ID therefore throws
      // ClassCastException.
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

      id = R.id.pay_btn;
      ShapeButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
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

      // Reached only if all twelve lookups found a view.
      return new ItemOrderWaitBinding((ShapeLinearLayout) rootView, coachConsult, coachImg,
          coachName, coachUser, consultOrder, iv1, orderContent, orderId, orderTime, payBtn,
          payMoney, payState);
    }
    // The local String may reuse the label's name because Java resolves labels separately from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
