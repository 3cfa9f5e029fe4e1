/*
 * Binds item_consult_content, a ConstraintLayout holding an EditText, a consult_content_num
 * TextView and a tv TextView. inflate creates the tree, and bind requires all three children,
 * failing on the first absent one in the order consult_content, consult_content_num, tv. No field
 * here points to the root, so the ConstraintLayout is reachable only through getRoot.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemConsultContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the reference. The binding attaches no listeners, so nothing in this class keeps
   * consultContentNum in step with the text.
   */
  @NonNull
  public final EditText consultContent;

  @NonNull
  public final TextView consultContentNum;

  @NonNull
  public final TextView tv;

  private ItemConsultContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText consultContent, @NonNull TextView consultContentNum,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.consultContent = consultContent;
    this.consultContentNum = consultContentNum;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, when given, only supplies layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.item_consult_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultContentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.consult_content;
      // If the view with this ID is not an EditText, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      EditText consultContent = ViewBindings.findChildViewById(rootView, id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_content_num;
      TextView consultContentNum = ViewBindings.findChildViewById(rootView, id);
      if (consultContentNum == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemConsultContentBinding((ConstraintLayout) rootView, consultContent,
          consultContentNum, tv);
    }
    // id is the ID that failed. For example, a missing tv with both earlier children present gives
    // a message naming tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
