/*
 * Exposes the dialog_edit_bottom layout as a holder with an EditText and a commit text view inside
 * a LinearLayout root. Inflate builds the tree and bind checks both ids before constructing, so
 * callers get either a complete holder or an exception naming the absent view.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogEditBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * An EditText, so its current text can be read from this field.
   */
  @NonNull
  public final EditText edit;

  private DialogEditBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.commit = commit;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // caller's flag. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // commit is checked first. If it is absent, edit is never searched and the message names
    // commit.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Binding fails with ClassCastException if the root of the bound tree is not a LinearLayout.
      return new DialogEditBottomBinding((LinearLayout) rootView, commit, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
