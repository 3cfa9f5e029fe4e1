/*
 * Binds item_circle_tab_dynamic, whose single view is a TextView that serves as both the root and
 * tab1. bind only checks the argument for null and casts it; it searches for no children.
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

public final class ItemCircleTabDynamicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab1;

  private ItemCircleTabDynamicBinding(@NonNull TextView rootView, @NonNull TextView tab1) {
    this.rootView = rootView;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTabDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view joins parent only through the addView
    // below.
    View root = inflater.inflate(R.layout.item_circle_tab_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTabDynamicBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would reach the constructor
    // and both fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tab1 = (TextView) rootView;

    return new ItemCircleTabDynamicBinding((TextView) rootView, tab1);
  }
}
