/*
 * Gives typed access to the views of the z_faq_feedback_item layout. Both inflate overloads end in
 * bind, which looks up the type text view below the root and reuses the root itself as typeBg
 * before calling the private constructor.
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

public final class ZFaqFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeBg;

  /**
   * The root arrives twice, as rootView and as typeBg, so both fields hold the same LinearLayout.
   */
  private ZFaqFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView type,
      @NonNull LinearLayout typeBg) {
    this.rootView = rootView;
    this.type = type;
    this.typeBg = typeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZFaqFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZFaqFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the root's layout
    // parameters. If attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.z_faq_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZFaqFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // instead of a lookup. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout typeBg = (LinearLayout) rootView;

      return new ZFaqFeedbackItemBinding((LinearLayout) rootView, type, typeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
