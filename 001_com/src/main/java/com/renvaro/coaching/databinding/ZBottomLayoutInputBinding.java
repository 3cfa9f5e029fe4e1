/*
 * Binds a scrollable input layout whose root ScrollView wraps an EditText, two TextViews, a
 * ConstraintLayout and a plain view. bind looks each child up by id in a fixed order and sets id
 * to the one being checked. On a failed lookup it leaves the labelled block, so only the first
 * absent view is named in the thrown exception. Both inflate overloads end in bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZBottomLayoutInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View all;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final EditText inputHint;

  @NonNull
  public final TextView inputLen;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView send;

  private ZBottomLayoutInputBinding(@NonNull ScrollView rootView, @NonNull View all,
      @NonNull ConstraintLayout bottom, @NonNull EditText inputHint, @NonNull TextView inputLen,
      @NonNull ScrollView scrollView, @NonNull TextView send) {
    this.rootView = rootView;
    this.all = all;
    this.bottom = bottom;
    this.inputHint = inputHint;
    this.inputLen = inputLen;
    this.scrollView = scrollView;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZBottomLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZBottomLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.z_bottom_layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZBottomLayoutInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      View all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.input_hint;
      EditText inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.input_len;
      TextView inputLen = ViewBindings.findChildViewById(rootView, id);
      if (inputLen == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than looked up, because
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself; a root of another type fails with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ZBottomLayoutInputBinding((ScrollView) rootView, all, bottom, inputHint, inputLen,
          scrollView, send);
    }
    // The resource name has the form "package:id/entry", for example "com.renvaro.coaching:id/send" if
    // only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
