/*
 * Binds the views of the dialog_bottom_group resource: a TextView under the id cancle and a
 * RecyclerView, recommend_list, inside a LinearLayout root. Bind finds both, in that order, before
 * building the instance, so neither field is ever null on a returned binding.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogBottomGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  /**
   * Holds the RecyclerView as found; this class sets no adapter or layout manager on it, so
   * whoever uses it must supply them.
   */
  @NonNull
  public final RecyclerView recommendList;

  private DialogBottomGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root; addView then attaches it when asked,
    // so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // The field name recommendList comes from the id recommend_list, with the underscore dropped
      // and the next letter capitalized.
      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      return new DialogBottomGroupBinding((LinearLayout) rootView, cancle, recommendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
