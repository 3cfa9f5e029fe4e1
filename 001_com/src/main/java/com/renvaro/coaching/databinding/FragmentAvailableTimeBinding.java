/*
 * Binds the fragment_available_time layout, a LinearLayout root holding a CustomCalendarView and a
 * RecyclerView with id reservation. Either inflate overload inflates the tree, optionally adds it
 * to the parent, and then calls bind. bind resolves both children by id and throws with the
 * missing id's resource name if either is absent.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.ncalender.CustomCalendarView;

public final class FragmentAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomCalendarView from the ncalender widget package, so the calendarView element
   * must be that type or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final RecyclerView reservation;

  private FragmentAvailableTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCalendarView calendarView, @NonNull RecyclerView reservation) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.reservation = reservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is a separate
    // addView call that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendarView is resolved first. If it is missing, reservation is never looked up, and the
      // error names calendarView.
      id = R.id.calendarView;
      CustomCalendarView calendarView =
          (CustomCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.reservation;
      RecyclerView reservation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      return new FragmentAvailableTimeBinding((LinearLayout) rootView, calendarView, reservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
