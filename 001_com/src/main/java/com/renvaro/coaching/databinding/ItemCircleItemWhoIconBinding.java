/*
 * Wraps the item_circle_item_who_icon layout. Its LinearLayout root must contain one
 * RoundImageView with the ID social_who_can_child. inflate creates the tree and hands it to bind.
 * bind returns the wrapper, or throws a NullPointerException that names the ID when that child is
 * missing.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemCircleItemWhoIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView socialWhoCanChild;

  private ItemCircleItemWhoIconBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView socialWhoCanChild) {
    this.rootView = rootView;
    this.socialWhoCanChild = socialWhoCanChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleItemWhoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleItemWhoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply. addView
    // attaches the root only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_circle_item_who_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleItemWhoIconBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.social_who_can_child;
      // The lookup's generic result is assigned to RoundImageView. A view of another type carrying
      // this ID fails with ClassCastException at this assignment, not with the missing-view error.
      RoundImageView socialWhoCanChild = ViewBindings.findChildViewById(rootView, id);
      if (socialWhoCanChild == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCircleItemWhoIconBinding((LinearLayout) rootView, socialWhoCanChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
