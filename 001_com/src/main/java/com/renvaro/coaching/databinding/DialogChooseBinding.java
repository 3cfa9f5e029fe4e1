/*
 * Holds typed references to the views of the dialog_choose layout: a wheel picker and three text
 * views. Both inflate overloads build the view tree and pass its root to bind. Bind looks up every
 * child by id before calling the private constructor, so any returned object has all fields
 * non-null.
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

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView dialogChoose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView sure;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView dialogChoose, @NonNull TextView dialogTitle, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogChoose = dialogChoose;
    this.dialogTitle = dialogTitle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater can derive layout params
    // from it without adding the view. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in a fixed order. For example, if cancel and dialog_choose are found but
    // dialog_title is not, id holds R.id.dialog_title when the block is left, and sure is never
    // searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_choose;
      WheelView dialogChoose = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogChooseBinding((LinearLayout) rootView, cancel, dialogChoose, dialogTitle,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
