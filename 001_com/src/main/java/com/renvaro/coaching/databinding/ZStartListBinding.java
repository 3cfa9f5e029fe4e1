/*
 * Binds the z_start_list layout, whose root is a RecyclerView with no child lookups. inflate
 * creates it and bind wraps it. Both rootView and start end up as the same RecyclerView, so there
 * is no missing-view case. The only failures are a null argument or a root of another type.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;

public final class ZStartListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RecyclerView start;

  private ZStartListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZStartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZStartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z_start_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZStartListBinding bind(@NonNull View rootView) {
    // This makes a null argument fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a RecyclerView.
    RecyclerView start = (RecyclerView) rootView;

    return new ZStartListBinding((RecyclerView) rootView, start);
  }
}
