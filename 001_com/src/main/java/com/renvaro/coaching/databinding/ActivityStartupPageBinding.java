/*
 * Wraps the LinearLayout root of the activity_startup_page layout; inflate builds the tree and
 * hands it to bind, and getRoot returns it. No child views are referenced, so bind only rejects
 * null and casts.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvaro.coaching.R;

public final class ActivityStartupPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStartupPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the view is attached below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_startup_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupPageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, hence the explicit check with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStartupPageBinding((LinearLayout) rootView);
  }
}
