/*
 * Binds the mood_calendar layout: a LinearLayout root that holds the listDate RecyclerView, the
 * llWeek LinearLayout and the more ImageView. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves the three children by id in that order and returns a binding
 * only when all are found; a missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class MoodCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDate;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final ImageView more;

  private MoodCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listDate,
      @NonNull LinearLayout llWeek, @NonNull ImageView more) {
    this.rootView = rootView;
    this.listDate = listDate;
    this.llWeek = llWeek;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind receives this layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.mood_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodCalendarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_date;
      RecyclerView listDate = ViewBindings.findChildViewById(rootView, id);
      if (listDate == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // Reached only when list_date and ll_week exist; a miss here reports R.id.more.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked last, after all three lookups have succeeded.
      return new MoodCalendarBinding((LinearLayout) rootView, listDate, llWeek, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
