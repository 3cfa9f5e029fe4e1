/*
 * Binds the dialog_change_icon layout: a root LinearLayout, the cancle TextView, and three
 * LinearLayouts, feedback1 to feedback3. inflate turns the layout into views and forwards the root
 * to bind. bind checks the four ids in order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it did not find.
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

public final class DialogChangeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout feedback1;

  @NonNull
  public final LinearLayout feedback2;

  @NonNull
  public final LinearLayout feedback3;

  private DialogChangeIconBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout feedback1, @NonNull LinearLayout feedback2,
      @NonNull LinearLayout feedback3) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.feedback1 = feedback1;
    this.feedback2 = feedback2;
    this.feedback3 = feedback3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller receives a detached root and must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIconBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The sequence stops at the first failure, so with feedback1 and feedback3 both absent, only
    // feedback1 is reported.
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

      id = R.id.feedback3;
      LinearLayout feedback3 = ViewBindings.findChildViewById(rootView, id);
      if (feedback3 == null) {
        break missingId;
      }

      // All four fields are non-null once construction is reached; the cast requires the root to
      // be a LinearLayout.
      return new DialogChangeIconBinding((LinearLayout) rootView, cancle, feedback1, feedback2,
          feedback3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
