/*
 * Maps the dialog_clause_tip layout to a holder rooted at a ConstraintLayout. The holder has a
 * title, three content text views, a middle LinearLayout and a confirm text view. The inflate
 * overloads produce the tree and defer to bind. Bind checks six ids in sequence and builds the
 * holder only if none is absent, otherwise it throws with the absent id's resource name.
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

public final class DialogClauseTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogClauseTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull LinearLayout middle,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.middle = middle;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as its argument, not a container found
    // inside it.
    return rootView;
  }

  @NonNull
  public static DialogClauseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClauseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attachment happens only through
    // the following addView. That call needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clause_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClauseTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The six lookups stop at the first gap. For example, with content1 and content2 present and
    // content3 absent, the message names content3, and middle, sure and title are never searched.
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.middle;
      // middle is typed as LinearLayout. A view with this id but of an incompatible type would
      // fail when assigned, rather than being reported as missing.
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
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

      // Each argument was checked for null above, which is what makes the NonNull annotations on
      // the fields hold.
      return new DialogClauseTipBinding((ConstraintLayout) rootView, content1, content2, content3,
          middle, sure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
