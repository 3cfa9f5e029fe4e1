/*
 * Inflates or wraps the fragment_column layout, a LinearLayout root holding a FrameLayout
 * container, three RadioButtons and their RadioGroup. Both inflate overloads pass the inflated
 * root to bind. bind resolves every child id before constructing the binding, and throws with the
 * name of the first missing id if any is absent. The binding only holds references; wiring radio
 * selection to the frame is left to its callers.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class FragmentColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout columnFrame;

  @NonNull
  public final RadioButton consult01;

  @NonNull
  public final RadioButton consult02;

  @NonNull
  public final RadioButton consult03;

  @NonNull
  public final RadioGroup rgList;

  private FragmentColumnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout columnFrame,
      @NonNull RadioButton consult01, @NonNull RadioButton consult02,
      @NonNull RadioButton consult03, @NonNull RadioGroup rgList) {
    this.rootView = rootView;
    this.columnFrame = columnFrame;
    this.consult01 = consult01;
    this.consult02 = consult02;
    this.consult03 = consult03;
    this.rgList = rgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at inflation, so the view gets
    // its size from wherever it is attached afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself and not the
    // parent; the manual addView then attaches it. A null parent together with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ids are checked in the order column_frame, consult_01, consult_02, consult_03, rg_list. When
    // several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.column_frame;
      FrameLayout columnFrame = ViewBindings.findChildViewById(rootView, id);
      if (columnFrame == null) {
        break missingId;
      }

      id = R.id.consult_01;
      RadioButton consult01 = ViewBindings.findChildViewById(rootView, id);
      if (consult01 == null) {
        break missingId;
      }

      id = R.id.consult_02;
      RadioButton consult02 = ViewBindings.findChildViewById(rootView, id);
      if (consult02 == null) {
        break missingId;
      }

      id = R.id.consult_03;
      RadioButton consult03 = ViewBindings.findChildViewById(rootView, id);
      if (consult03 == null) {
        break missingId;
      }

      id = R.id.rg_list;
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after all five children were found.
      return new FragmentColumnBinding((LinearLayout) rootView, columnFrame, consult01, consult02,
          consult03, rgList);
    }
    // For example, if consult_02 is absent, id was last set to R.id.consult_02, and the resource
    // name of that id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
