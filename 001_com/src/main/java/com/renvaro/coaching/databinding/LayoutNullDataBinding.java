/*
 * Binds the layout_null_data layout, whose LinearLayout root holds the nullDataIV ImageView and
 * the nullDataTV TextView. bind looks up the two children by id and takes nullDataParent from the
 * root itself, so nullDataParent and getRoot() return the same view. Both inflate overloads finish
 * in bind.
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

public final class LayoutNullDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nullDataIV;

  @NonNull
  public final LinearLayout nullDataParent;

  @NonNull
  public final TextView nullDataTV;

  private LayoutNullDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView nullDataIV,
      @NonNull LinearLayout nullDataParent, @NonNull TextView nullDataTV) {
    this.rootView = rootView;
    this.nullDataIV = nullDataIV;
    this.nullDataParent = nullDataParent;
    this.nullDataTV = nullDataTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNullDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.nullDataIV;
      ImageView nullDataIV = ViewBindings.findChildViewById(rootView, id);
      if (nullDataIV == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root cast to LinearLayout, and the child search
      // would not reach the root. Because it sits between the two lookups, a root of the wrong
      // type fails here with ClassCastException before nullDataTV is searched.
      LinearLayout nullDataParent = (LinearLayout) rootView;

      // If this lookup fails, id holds R.id.nullDataTV, since nullDataIV was already found.
      id = R.id.nullDataTV;
      TextView nullDataTV = ViewBindings.findChildViewById(rootView, id);
      if (nullDataTV == null) {
        break missingId;
      }

      return new LayoutNullDataBinding((LinearLayout) rootView, nullDataIV, nullDataParent,
          nullDataTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
