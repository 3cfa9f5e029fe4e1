/*
 * Holds direct references to the views of the dialog_bottom_img layout: the root LinearLayout, the
 * cancle TextView, and the feedback1 and feedback2 LinearLayouts. Both inflate overloads end in
 * bind. bind looks up each child by id once and throws if any is absent, so a caller never
 * receives a partly filled binding.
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

public final class DialogBottomImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout feedback1;

  @NonNull
  public final LinearLayout feedback2;

  private DialogBottomImgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout feedback1, @NonNull LinearLayout feedback2) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.feedback1 = feedback1;
    this.feedback2 = feedback2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomImgBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup either keeps its view and moves on or breaks out of this block; if feedback2 is
    // absent, id still equals R.id.feedback2 when the exception below is built.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.feedback1;
      LinearLayout feedback1 = ViewBindings.findChildViewById(rootView, id);
      if (feedback1 == null) {
        break missingId;
      }

      id = R.id.feedback2;
      LinearLayout feedback2 = ViewBindings.findChildViewById(rootView, id);
      if (feedback2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogBottomImgBinding((LinearLayout) rootView, cancle, feedback1, feedback2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
