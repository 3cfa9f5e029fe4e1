/*
 * Binds the item_course_qa layout, whose LinearLayout root holds an ImageOverListView overlay and
 * a qa_content TextView. inflate creates the view tree and passes it to bind, which requires both
 * children and returns them together with the root.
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
import com.renvaro.coaching.widget.custom.ImageOverListView;

public final class ItemCourseQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageOverListView overlay;

  @NonNull
  public final TextView qaContent;

  private ItemCourseQaBinding(@NonNull LinearLayout rootView, @NonNull ImageOverListView overlay,
      @NonNull TextView qaContent) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.qaContent = qaContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_qa, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseQaBinding bind(@NonNull View rootView) {
    int id;
    // overlay is checked before qa_content, so if both are missing the exception names overlay.
    missingId: {
      id = R.id.overlay;
      ImageOverListView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.qa_content;
      TextView qaContent = ViewBindings.findChildViewById(rootView, id);
      if (qaContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemCourseQaBinding((LinearLayout) rootView, overlay, qaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
