/*
 * Binds the dialog_close_account_tip layout to a holder with ten child views under a
 * ConstraintLayout root. The children are top, middle and bottom containers, several text views,
 * and a last_item held only as a plain View. Either inflate overload creates the tree and passes
 * it to bind. Bind resolves the ids one at a time, leaving at the first absent one to throw, and
 * otherwise calls the private constructor with every reference filled.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogCloseAccountTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chooseTip;

  @NonNull
  public final ConstraintLayout closeAccBottom;

  @NonNull
  public final LinearLayout closeAccMiddle;

  @NonNull
  public final TextView closeAccTitle;

  @NonNull
  public final LinearLayout closeAccTop;

  @NonNull
  public final TextView closeCancel;

  @NonNull
  public final TextView closeChoose;

  @NonNull
  public final TextView closeSure;

  @NonNull
  public final TextView closeTipInfo;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View lastItem;

  private DialogCloseAccountTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chooseTip, @NonNull ConstraintLayout closeAccBottom,
      @NonNull LinearLayout closeAccMiddle, @NonNull TextView closeAccTitle,
      @NonNull LinearLayout closeAccTop, @NonNull TextView closeCancel,
      @NonNull TextView closeChoose, @NonNull TextView closeSure, @NonNull TextView closeTipInfo,
      @NonNull View lastItem) {
    this.rootView = rootView;
    this.chooseTip = chooseTip;
    this.closeAccBottom = closeAccBottom;
    this.closeAccMiddle = closeAccMiddle;
    this.closeAccTitle = closeAccTitle;
    this.closeAccTop = closeAccTop;
    this.closeCancel = closeCancel;
    this.closeChoose = closeChoose;
    this.closeSure = closeSure;
    this.closeTipInfo = closeTipInfo;
    this.lastItem = lastItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind cast to ConstraintLayout. It is the same object the inflater
    // produced, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogCloseAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This overload therefore never attaches the view and
    // never hits the parent.addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves the view detached even when a parent is given. The
    // attachToParent branch then adds it, which fails with NullPointerException if the parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_close_account_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAccountTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Ten ids are checked in this order, from choose_tip through last_item. If close_sure were
    // absent, seven lookups would have succeeded, id would equal R.id.close_sure, and
    // close_tip_info and last_item would not be examined.
    missingId: {
      id = R.id.choose_tip;
      LinearLayout chooseTip = ViewBindings.findChildViewById(rootView, id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.close_acc_bottom;
      // This nested container is itself a ConstraintLayout, separate from the root. The lookup
      // searches within rootView, so it finds the child with this id, not the root.
      ConstraintLayout closeAccBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeAccBottom == null) {
        break missingId;
      }

      id = R.id.close_acc_middle;
      LinearLayout closeAccMiddle = ViewBindings.findChildViewById(rootView, id);
      if (closeAccMiddle == null) {
        break missingId;
      }

      id = R.id.close_acc_title;
      TextView closeAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeAccTitle == null) {
        break missingId;
      }

      id = R.id.close_acc_top;
      LinearLayout closeAccTop = ViewBindings.findChildViewById(rootView, id);
      if (closeAccTop == null) {
        break missingId;
      }

      id = R.id.close_cancel;
      TextView closeCancel = ViewBindings.findChildViewById(rootView, id);
      if (closeCancel == null) {
        break missingId;
      }

      id = R.id.close_choose;
      TextView closeChoose = ViewBindings.findChildViewById(rootView, id);
      if (closeChoose == null) {
        break missingId;
      }

      id = R.id.close_sure;
      TextView closeSure = ViewBindings.findChildViewById(rootView, id);
      if (closeSure == null) {
        break missingId;
      }

      id = R.id.close_tip_info;
      TextView closeTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeTipInfo == null) {
        break missingId;
      }

      id = R.id.last_item;
      // Any view type satisfies this lookup, because the field is declared as View.
      View lastItem = ViewBindings.findChildViewById(rootView, id);
      if (lastItem == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type. A root of any other
      // type throws ClassCastException after all ten children were found.
      return new DialogCloseAccountTipBinding((ConstraintLayout) rootView, chooseTip,
          closeAccBottom, closeAccMiddle, closeAccTitle, closeAccTop, closeCancel, closeChoose,
          closeSure, closeTipInfo, lastItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
