/*
 * Binds the registration edit sheet to typed fields. inflate produces the root view, and bind
 * resolves the five children in the order title, close, input, count, commit. The first one absent
 * stops the search and raises a NullPointerException naming it. The input is looked up as an
 * EditText, while the count beside it is a plain TextView.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

/**
 * Holds typed references to the views of dialog_register_edit, plus the root. The layout is
 * the registration edit sheet: title, close, input, its length count and commit.
 * All are final and non-null once built.
 */
public final class DialogRegisterEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText consultContent;

  @NonNull
  public final TextView consultContentNum;

  @NonNull
  public final TextView commit;

  /**
   * Only bind calls this, after checking every argument, which is why all fields can be marked
   * non-null.
   */
  private DialogRegisterEditBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView close, @NonNull EditText consultContent,
      @NonNull TextView consultContentNum, @NonNull TextView commit) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.consultContent = consultContent;
    this.consultContentNum = consultContentNum;
    this.commit = commit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the new view, which bind needs; attaching in the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_register_edit, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.consult_content;
      // The lookup returns whatever view has this id, so a view of another class under
      // consult_content fails with ClassCastException at this assignment.
      EditText consultContent = ViewBindings.findChildViewById(rootView, id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_content_num;
      TextView consultContentNum = ViewBindings.findChildViewById(rootView, id);
      if (consultContentNum == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      return new DialogRegisterEditBinding((LinearLayout) rootView, title, close, consultContent,
          consultContentNum, commit);
    }
    // Resolves the id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
