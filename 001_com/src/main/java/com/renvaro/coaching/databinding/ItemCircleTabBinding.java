/*
 * Binds item_circle_tab, a layout whose only view is a TextView. The root and tab1 are therefore
 * one object, and bind needs no child lookups.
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

public final class ItemCircleTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab1;

  private ItemCircleTabBinding(@NonNull TextView rootView, @NonNull TextView tab1) {
    this.rootView = rootView;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given. Attaching waits for attachToParent to be
    // true.
    View root = inflater.inflate(R.layout.item_circle_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTabBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root would pass through the casts below. The explicit check
    // rejects it with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tab1 is the root itself; a root of another type throws ClassCastException here.
    TextView tab1 = (TextView) rootView;

    return new ItemCircleTabBinding((TextView) rootView, tab1);
  }
}
