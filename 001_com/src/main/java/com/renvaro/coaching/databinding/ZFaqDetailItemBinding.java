/*
 * Binds a layout whose LinearLayout root holds two TextViews. bind looks up both texts by id and,
 * if either is missing, throws a NullPointerException with the first missing name; the root is
 * also exposed as txtMore. inflate runs bind on freshly inflated views.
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

public final class ZFaqDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqDetailContent;

  @NonNull
  public final TextView faqDetailTitle;

  /**
   * Points at the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout txtMore;

  private ZFaqDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faqDetailContent, @NonNull TextView faqDetailTitle,
      @NonNull LinearLayout txtMore) {
    this.rootView = rootView;
    this.faqDetailContent = faqDetailContent;
    this.faqDetailTitle = faqDetailTitle;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZFaqDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZFaqDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.z_faq_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZFaqDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is checked before title, so if both are absent the error names faq_detail_content.
      id = R.id.faq_detail_content;
      TextView faqDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (faqDetailContent == null) {
        break missingId;
      }

      id = R.id.faq_detail_title;
      TextView faqDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqDetailTitle == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because ViewBindings.findChildViewById only searches
      // the root's children and their descendants and would never return the root; a root of
      // another type throws ClassCastException.
      LinearLayout txtMore = (LinearLayout) rootView;

      return new ZFaqDetailItemBinding((LinearLayout) rootView, faqDetailContent, faqDetailTitle,
          txtMore);
    }
    // For example, "com.renvaro.coaching:id/faq_detail_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
