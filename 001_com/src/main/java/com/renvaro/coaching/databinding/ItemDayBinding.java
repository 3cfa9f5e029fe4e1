/*
 * Binds the item_day layout, a ConstraintLayout root with one required tv_day TextView. The
 * inflate overloads inflate it, and bind wraps the root and tv_day in the holder.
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

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout itemDay;

  @NonNull
  public final TextView tvDay;

  private ItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDay, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item, with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root before id is set, so a wrong root type throws ClassCastException
      // and never reaches the missing-id message.
      ConstraintLayout itemDay = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemDayBinding((ConstraintLayout) rootView, itemDay, tvDay);
    }
    // Reached only when tv_day is missing, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
