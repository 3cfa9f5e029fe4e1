/*
 * Maps the item_order_over layout onto typed view fields. inflate loads the layout and calls bind,
 * which looks up ten child views by ID, casts the root to ShapeLinearLayout and builds the binding
 * through the private constructor. Every field is final, so one binding serves only the view tree
 * it came from, and a missing ID makes bind throw instead of returning.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

public final class ItemOrderOverBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeImageView coachImg;

  @NonNull
  public final LinearLayout coachUser;

  @NonNull
  public final TextView courseDetail;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payState;

  /**
   * Private, so every instance comes through bind with all ten children already checked non-null.
   */
  private ItemOrderOverBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeImageView coachImg, @NonNull LinearLayout coachUser,
      @NonNull TextView courseDetail, @NonNull TextView courseName,
      @NonNull TextView orderContent, @NonNull TextView orderId, @NonNull TextView orderTime,
      @NonNull TextView orderType, @NonNull TextView payMoney, @NonNull TextView payState) {
    this.rootView = rootView;
    this.coachImg = coachImg;
    this.coachUser = coachUser;
    this.courseDetail = courseDetail;
    this.courseName = courseName;
    this.orderContent = orderContent;
    this.orderId = orderId;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.payMoney = payMoney;
    this.payState = payState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller gets a detached root without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ItemOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build the root's
    // LayoutParams. The explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a throw here leaves the root already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ShapeLinearLayout; the cast is only checked once all ten lookups have
   * passed.
   */
  @NonNull
  public static ItemOrderOverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break carries the failing ID to the throw below. If
    // order_type is missing, seven lookups succeed, id is R.id.order_type, and that name appears
    // in the message.
    missingId: {
      id = R.id.coach_img;
      // The lookup covers only the root's descendants, and the result is cast to the variable's
      // declared type, so a mismatched view class throws ClassCastException.
      ShapeImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_user;
      LinearLayout coachUser = ViewBindings.findChildViewById(rootView, id);
      if (coachUser == null) {
        break missingId;
      }

      id = R.id.course_detail;
      TextView courseDetail = ViewBindings.findChildViewById(rootView, id);
      if (courseDetail == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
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

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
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

      // Only reachable after every lookup found its view.
      return new ItemOrderOverBinding((ShapeLinearLayout) rootView, coachImg, coachUser,
          courseDetail, courseName, orderContent, orderId, orderTime, orderType, payMoney,
          payState);
    }
    // Label and local share the name missingId without conflict, since Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
