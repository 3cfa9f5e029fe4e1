/*
 * Binds the z_textview layout, whose root is a single TextView. inflate creates it and passes it
 * to bind, which wraps it without searching for children. rootView and directory are therefore one
 * TextView.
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

public final class ZTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is identical to the root returned by getRoot.
   */
  @NonNull
  public final TextView directory;

  private ZTextviewBinding(@NonNull TextView rootView, @NonNull TextView directory) {
    this.rootView = rootView;
    this.directory = directory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself rather than the parent, so the cast in bind
    // can succeed.
    View root = inflater.inflate(R.layout.z_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTextviewBinding bind(@NonNull View rootView) {
    // A null view is reported as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a TextView.
    TextView directory = (TextView) rootView;

    return new ZTextviewBinding((TextView) rootView, directory);
  }
}
