/*
 * Binds the item_txt layout, whose LinearLayout root holds the type TextView. Only type is
 * searched for by id; typeBg is not a separate child but the root itself, so after bind both
 * rootView and typeBg point at the same LinearLayout.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeBg;

  private ItemTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView type,
      @NonNull LinearLayout typeBg) {
    this.rootView = rootView;
    this.type = type;
    // Same object as rootView, so changing its background or padding affects the whole item.
    this.typeBg = typeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because the child lookup covers only
      // views below the root. A root of another type fails here with ClassCastException.
      LinearLayout typeBg = (LinearLayout) rootView;

      return new ItemTxtBinding((LinearLayout) rootView, type, typeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
