/*
 * Binds the z_order_tab layout, a ConstraintLayout root with two text views, msgIcon and tab. bind
 * finds msgIcon and then tab below the root and builds the binding, or throws an error naming the
 * first id it could not find.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZOrderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final TextView tab;

  private ZOrderTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgIcon,
      @NonNull TextView tab) {
    this.rootView = rootView;
    this.msgIcon = msgIcon;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached, and the addView below attaches it only on request.
    // That call fails on a null parent.
    View root = inflater.inflate(R.layout.z_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZOrderTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // msgIcon is looked up before tab, so if both were missing the error would name msgIcon.
      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The cast of the root to
      // ConstraintLayout throws ClassCastException for any other root class.
      return new ZOrderTabBinding((ConstraintLayout) rootView, msgIcon, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
