/*
 * Binds the item_order_service layout to typed fields. Either inflate overload loads that layout
 * and passes the root to bind. bind resolves ten child views by ID, casts the root to
 * ShapeLinearLayout and builds the binding through the private constructor. Fields are final and
 * set once, tying each binding to a single view tree, and any absent ID makes bind throw.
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

public final class ItemOrderServiceBinding implements ViewBinding {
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
   * Private, so instances are created only by bind, after each of the ten views has been found.
   */
  private ItemOrderServiceBinding(@NonNull ShapeLinearLayout rootView,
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
   * Uses no parent, so the returned root is detached and carries no LayoutParams from a parent.
   */
  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater; parent only shapes the root's
    // LayoutParams. The addView call then requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the attach, so if bind throws, parent already holds the root.
    return bind(root);
  }

  /**
   * Expects a ShapeLinearLayout root; the cast is only reached after all ten lookups succeed.
   */
  @NonNull
  public static ItemOrderServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the ID that just failed. For example, a missing course_name
    // stops the chain after three successes, with id equal to R.id.course_name.
    missingId: {
      id = R.id.coach_img;
      // Searches the root's descendants only, and the result is cast to the variable's type, so
      // another view class under this ID throws ClassCastException.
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

      // Runs only when all lookups found their views, so no @NonNull field is null.
      return new ItemOrderServiceBinding((ShapeLinearLayout) rootView, coachImg, coachUser,
          courseDetail, courseName, orderContent, orderId, orderTime, orderType, payMoney,
          payState);
    }
    // The String missingId and the block label share a name legally because labels live in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
