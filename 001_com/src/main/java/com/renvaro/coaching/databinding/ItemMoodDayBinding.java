/*
 * Binds the item_mood_day layout, whose LinearLayout root holds two required TextViews, moodDay
 * and msgIcon. inflate builds the tree and defers to bind. bind looks up both children in that
 * order and throws a NullPointerException carrying the resource name of the first one missing.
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

public final class ItemMoodDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moodDay;

  @NonNull
  public final TextView msgIcon;

  private ItemMoodDayBinding(@NonNull LinearLayout rootView, @NonNull TextView moodDay,
      @NonNull TextView msgIcon) {
    this.rootView = rootView;
    this.moodDay = moodDay;
    this.msgIcon = msgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form that gives a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mood_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodDayBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the message after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.mood_day;
      TextView moodDay = ViewBindings.findChildViewById(rootView, id);
      if (moodDay == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout,
      // with both children present, fails with ClassCastException.
      return new ItemMoodDayBinding((LinearLayout) rootView, moodDay, msgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
