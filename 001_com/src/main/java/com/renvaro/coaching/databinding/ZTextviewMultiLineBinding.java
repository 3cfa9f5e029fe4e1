/*
 * Binds the z_textview_multi_line layout: a root LinearLayout with a content TextView and a "more"
 * row made of a LinearLayout, an image and a label. inflate produces the view and delegates to
 * bind. bind resolves the four children by ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent. A returned binding has every field set.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZTextviewMultiLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child container, separate from rootView, because bind finds it by searching the
   * root's children.
   */
  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView multiLineContent;

  private ZTextviewMultiLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
      @NonNull ImageView moreIv, @NonNull TextView moreTv, @NonNull TextView multiLineContent) {
    this.rootView = rootView;
    this.more = more;
    this.moreIv = moreIv;
    this.moreTv = moreTv;
    this.multiLineContent = multiLineContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTextviewMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTextviewMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. A separate
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.z_textview_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTextviewMultiLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The lookups run as more, more_iv, more_tv, then multi_line_content. For example, if only
    // multi_line_content is absent, the first three succeed and the message names
    // multi_line_content.
    missingId: {
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.multi_line_content;
      TextView multiLineContent = ViewBindings.findChildViewById(rootView, id);
      if (multiLineContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ZTextviewMultiLineBinding((LinearLayout) rootView, more, moreIv, moreTv,
          multiLineContent);
    }
    // id is left at the lookup that failed, and getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
