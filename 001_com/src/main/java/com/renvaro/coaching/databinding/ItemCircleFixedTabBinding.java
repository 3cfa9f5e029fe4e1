/*
 * Binds the item_circle_fixed_tab layout, whose root is itself a TextView, so no child lookup
 * takes place. bind checks only for null and then casts the root twice, once as the root and once
 * as tab1.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;

public final class ItemCircleFixedTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab1;

  /**
   * rootView and tab1 are the same TextView, so text set through either one shows through the
   * other.
   */
  private ItemCircleFixedTabBinding(@NonNull TextView rootView, @NonNull TextView tab1) {
    this.rootView = rootView;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFixedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFixedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_fixed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFixedTabBinding bind(@NonNull View rootView) {
    // A null root is the single error case here, reported as a NullPointerException with the text
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    TextView tab1 = (TextView) rootView;

    return new ItemCircleFixedTabBinding(textView, tab1);
  }
}
