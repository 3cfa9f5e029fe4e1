/*
 * Holds a typed reference to the single text view in the item_aptitude layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view to bind directly. bind looks up the aptitude child by ID and throws a NullPointerException
 * naming that ID if it is absent.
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

public final class ItemAptitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptitude;

  private ItemAptitudeBinding(@NonNull LinearLayout rootView, @NonNull TextView aptitude) {
    this.rootView = rootView;
    this.aptitude = aptitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the addView call below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAptitudeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aptitude;
      TextView aptitude = ViewBindings.findChildViewById(rootView, id);
      if (aptitude == null) {
        break missingId;
      }

      return new ItemAptitudeBinding((LinearLayout) rootView, aptitude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
