/*
 * Gives typed access to the dialog_common_tip layout: a title, content, cancel and confirm text
 * views, a Guideline, and a plain View named v1, all under a ConstraintLayout root. The inflate
 * overloads end in bind. Bind needs all six ids present before constructing the holder and
 * otherwise throws with the first absent one.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout Guideline. It is bound like any other child and must be present, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Held as plain View, so any view type with the id v1 satisfies the binding.
   */
  @NonNull
  public final View v1;

  private DialogCommonTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull Guideline guideline, @NonNull TextView sure,
      @NonNull TextView title, @NonNull View v1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.guideline = guideline;
    this.sure = sure;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView call that follows is the sole
    // attachment and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookup order is cancel, content, guideline, sure, title, v1. For example, if only v1 is
    // absent, five lookups succeed and the message names v1.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The holder exists only after every lookup succeeds. The root cast fails for anything other
      // than a ConstraintLayout.
      return new DialogCommonTipBinding((ConstraintLayout) rootView, cancel, content, guideline,
          sure, title, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
