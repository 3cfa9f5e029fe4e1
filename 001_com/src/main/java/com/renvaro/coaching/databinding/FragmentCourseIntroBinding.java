/*
 * Inflates or wraps the fragment_course_intro layout and exposes three TextViews found under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up content, teachIntroduction
 * and teachTitle in that order and constructs the binding only when all three exist. If any is
 * missing, it throws a NullPointerException carrying that id's resource name. The fields are
 * final, so callers set text through these references but cannot swap the views.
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

public final class FragmentCourseIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView teachIntroduction;

  @NonNull
  public final TextView teachTitle;

  private FragmentCourseIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView teachIntroduction, @NonNull TextView teachTitle) {
    this.rootView = rootView;
    this.content = content;
    this.teachIntroduction = teachIntroduction;
    this.teachTitle = teachTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root, not the parent; the
    // parent is then attached manually and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order decides which id is reported: if both teachIntroduction and teachTitle are
    // missing, only teachIntroduction is named.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.teachIntroduction;
      TextView teachIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (teachIntroduction == null) {
        break missingId;
      }

      id = R.id.teachTitle;
      TextView teachTitle = ViewBindings.findChildViewById(rootView, id);
      if (teachTitle == null) {
        break missingId;
      }

      // The three TextViews share one type, so this argument order must match the constructor's
      // parameter order; a swap would still compile.
      return new FragmentCourseIntroBinding((LinearLayout) rootView, content, teachIntroduction,
          teachTitle);
    }
    // For example, with content missing, id is still R.id.content and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
