/*
 * Binds the item_qa_type layout to typed fields. inflate loads the layout and passes the root to
 * bind, which looks up two child views by ID and treats the root itself as typeBg.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemQaTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iconSign;

  @NonNull
  public final TextView type;

  @NonNull
  public final ShapeLinearLayout typeBg;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemQaTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView iconSign,
      @NonNull TextView type, @NonNull ShapeLinearLayout typeBg) {
    this.rootView = rootView;
    this.iconSign = iconSign;
    this.type = type;
    this.typeBg = typeBg;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qa_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A throw from bind happens after any attach.
    return bind(root);
  }

  @NonNull
  public static ItemQaTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the missing ID; a missing type view, for example, is reported
    // after icon_sign is found.
    missingId: {
      id = R.id.icon_sign;
      ImageView iconSign = ViewBindings.findChildViewById(rootView, id);
      if (iconSign == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // typeBg is not looked up: it is the root view cast again, so typeBg and getRoot return the
      // same object. A root that is not a ShapeLinearLayout throws ClassCastException here.
      ShapeLinearLayout typeBg = (ShapeLinearLayout) rootView;

      return new ItemQaTypeBinding((ShapeLinearLayout) rootView, iconSign, type, typeBg);
    }
    // The label and this String share a name without conflict, since labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
