/*
 * Binds the dialog_choose_icon_sys layout, which holds a RecyclerView and a text view, to a typed
 * holder. Inflate builds the tree and bind resolves both children before construction, so a
 * returned holder never carries a null view.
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

public final class DialogChooseIconSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitIcon;

  @NonNull
  public final RecyclerView selectedImg;

  private DialogChooseIconSysBinding(@NonNull LinearLayout rootView, @NonNull TextView commitIcon,
      @NonNull RecyclerView selectedImg) {
    this.rootView = rootView;
    this.commitIcon = commitIcon;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIconSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseIconSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException. The false flag passed here keeps the inflater from attaching the view
    // itself.
    View root = inflater.inflate(R.layout.dialog_choose_icon_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseIconSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // commit_icon is checked before selected_img. If both are absent, only commit_icon is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.commit_icon;
      TextView commitIcon = ViewBindings.findChildViewById(rootView, id);
      if (commitIcon == null) {
        break missingId;
      }

      id = R.id.selected_img;
      RecyclerView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogChooseIconSysBinding((LinearLayout) rootView, commitIcon, selectedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
