/*
 * Binds the item_scheduling_day layout, whose root is a ShapeLinearLayout holding five required
 * TextViews. inflate builds the tree from the layout and passes it to bind, which searches for
 * month, remain_num, remain_time, tv_day and tv_state in that order. It stops at the first id that
 * cannot be found and throws; otherwise it builds an immutable instance.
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

public final class ItemSchedulingDayBinding implements ViewBinding {
  /**
   * The root is typed ShapeLinearLayout, so getRoot returns that class and bind's cast requires
   * it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvState;

  private ItemSchedulingDayBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView month,
      @NonNull TextView remainNum, @NonNull TextView remainTime, @NonNull TextView tvDay,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.month = month;
    this.remainNum = remainNum;
    this.remainTime = remainTime;
    this.tvDay = tvDay;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent affects only layout params; attaching is manual and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheduling_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it on the first missing view.
    // Example: if remain_time is absent, month and remain_num are found and id equals
    // R.id.remain_time.
    missingId: {
      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new ItemSchedulingDayBinding((ShapeLinearLayout) rootView, month, remainNum,
          remainTime, tvDay, tvState);
    }
    // Only reached through a break; getResourceName makes the id readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
