/*
 * Binds the z_txt_more_h layout, a LinearLayout root with an image, three text views, a plain view
 * and an inner LinearLayout, to typed fields. Inflation goes through bind. bind resolves six
 * children in order, iv, last_item, tv, tv2, tv_must, then txt_more, and fails on the first
 * missing one. Unlike several sibling bindings, every field here comes from a lookup and none is
 * the root itself.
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

public final class ZTxtMoreHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * lastItem is typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View lastItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final LinearLayout txtMore;

  private ZTxtMoreHBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull View lastItem, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvMust, @NonNull LinearLayout txtMore) {
    this.rootView = rootView;
    this.iv = iv;
    this.lastItem = lastItem;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvMust = tvMust;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTxtMoreHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTxtMoreHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching happens only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.z_txt_more_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTxtMoreHBinding bind(@NonNull View rootView) {
    // id tracks the child being resolved. With six lookups in sequence, a missing tv2 after iv,
    // last_item and tv succeed leaves id equal to R.id.tv2.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.last_item;
      View lastItem = ViewBindings.findChildViewById(rootView, id);
      if (lastItem == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      // txtMore is resolved by ID like the others rather than cast from the root. Its absence
      // aborts the bind just as any other missing child does.
      id = R.id.txt_more;
      LinearLayout txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      return new ZTxtMoreHBinding((LinearLayout) rootView, iv, lastItem, tv, tv2, tvMust, txtMore);
    }
    // The resource name of the last-assigned id becomes the exception message, so the error names
    // exactly the child that broke the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
