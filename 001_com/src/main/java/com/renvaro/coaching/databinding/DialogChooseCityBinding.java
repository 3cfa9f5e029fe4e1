/*
 * Wraps the dialog_choose_city layout in a holder with three WheelView pickers and two text views.
 * Inflating and binding follow the same path: inflate creates the tree, then bind resolves all
 * five children by id and constructs the holder only when every one exists. A failed lookup ends
 * in an exception naming the first absent id.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView idArea;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView sure;

  private DialogChooseCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView idArea, @NonNull WheelView idCity, @NonNull WheelView idProvince,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idArea = idArea;
    this.idCity = idCity;
    this.idProvince = idProvince;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The explicit addView below is what
    // attaches the view, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The pickers are searched as area, then city, then province. For example, if id_area is
    // present but id_city is absent, the thrown message names id_city, and neither id_province nor
    // sure is looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_area;
      WheelView idArea = ViewBindings.findChildViewById(rootView, id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views. The cast assumes the layout's
      // root is a LinearLayout.
      return new DialogChooseCityBinding((LinearLayout) rootView, cancel, idArea, idCity,
          idProvince, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
