/*
 * Gives typed access to a layout whose root is itself a ShapeTextView, so both getRoot() and time
 * return that same view. Both inflate overloads inflate z_time_period and pass the result to bind,
 * and bind can also wrap a view inflated elsewhere.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;
import com.hjq.shape.view.ShapeTextView;

public final class ZTimePeriodBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView time;

  private ZTimePeriodBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached so the inflater can still build layout params from it,
    // and attaching is done by hand below. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.z_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTimePeriodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here, since the root is the text view. The cast throws
    // ClassCastException if the view is not a ShapeTextView.
    ShapeTextView time = (ShapeTextView) rootView;

    return new ZTimePeriodBinding((ShapeTextView) rootView, time);
  }
}
