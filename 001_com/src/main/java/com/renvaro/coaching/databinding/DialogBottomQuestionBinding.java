/*
 * Binds the dialog_bottom_question layout: a root LinearLayout, the cancle and coachName
 * TextViews, and six LinearLayouts, feedback1 through feedback6. inflate turns the layout into
 * views and hands the root to bind. bind looks up the eight children in a fixed order and builds
 * the object only when every one is found. The first absent id ends the search and is reported by
 * its resource name in a NullPointerException, so ids after it are not checked.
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

public final class DialogBottomQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final LinearLayout feedback1;

  @NonNull
  public final LinearLayout feedback2;

  @NonNull
  public final LinearLayout feedback3;

  @NonNull
  public final LinearLayout feedback4;

  @NonNull
  public final LinearLayout feedback5;

  @NonNull
  public final LinearLayout feedback6;

  private DialogBottomQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView coachName, @NonNull LinearLayout feedback1,
      @NonNull LinearLayout feedback2, @NonNull LinearLayout feedback3,
      @NonNull LinearLayout feedback4, @NonNull LinearLayout feedback5,
      @NonNull LinearLayout feedback6) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.coachName = coachName;
    this.feedback1 = feedback1;
    this.feedback2 = feedback2;
    this.feedback3 = feedback3;
    this.feedback4 = feedback4;
    this.feedback5 = feedback5;
    this.feedback6 = feedback6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params for the root from a container, and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand below, so parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_bottom_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQuestionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if both coach_name and feedback4 are
    // absent, the block exits at coach_name and only that name appears in the message.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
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

      id = R.id.feedback3;
      LinearLayout feedback3 = ViewBindings.findChildViewById(rootView, id);
      if (feedback3 == null) {
        break missingId;
      }

      id = R.id.feedback4;
      LinearLayout feedback4 = ViewBindings.findChildViewById(rootView, id);
      if (feedback4 == null) {
        break missingId;
      }

      id = R.id.feedback5;
      LinearLayout feedback5 = ViewBindings.findChildViewById(rootView, id);
      if (feedback5 == null) {
        break missingId;
      }

      id = R.id.feedback6;
      LinearLayout feedback6 = ViewBindings.findChildViewById(rootView, id);
      if (feedback6 == null) {
        break missingId;
      }

      // All eight references are non-null here, and the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogBottomQuestionBinding((LinearLayout) rootView, cancle, coachName, feedback1,
          feedback2, feedback3, feedback4, feedback5, feedback6);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
