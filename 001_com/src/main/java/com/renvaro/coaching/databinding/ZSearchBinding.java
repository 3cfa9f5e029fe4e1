/*
 * Gives typed access to the z_search layout: its root LinearLayout, a search image and a text
 * input. Both inflate overloads end in bind, and callers can also call bind directly on a view
 * they already hold. bind looks up each child by ID and throws rather than return a binding with a
 * null field.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final EditText zUnSearchInput;

  private ZSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchImg,
      @NonNull EditText zUnSearchInput) {
    this.rootView = rootView;
    this.searchImg = searchImg;
    this.zUnSearchInput = zUnSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ZSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. Attaching happens in a separate step.
    View root = inflater.inflate(R.layout.z_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.z_un_search_input;
      EditText zUnSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (zUnSearchInput == null) {
        break missingId;
      }

      return new ZSearchBinding((LinearLayout) rootView, searchImg, zUnSearchInput);
    }
    // This is reached only through a break, with id still holding the lookup that failed. If the
    // image is found but the input is not, the message names z_un_search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
