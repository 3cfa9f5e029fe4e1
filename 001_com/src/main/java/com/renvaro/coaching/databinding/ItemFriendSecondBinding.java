/*
 * Holds typed references to the views of the item_friend_second layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind finds the check box, image and name children
 * by id and builds the instance. userBar is not looked up; it is the root itself. The fields are
 * final, so a binding always points at the tree it was built from.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius4ImageView;

public final class ItemFriendSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final Radius4ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout userBar;

  private ItemFriendSecondBinding(@NonNull LinearLayout rootView, @NonNull CheckBox box,
      @NonNull Radius4ImageView img, @NonNull TextView name, @NonNull LinearLayout userBar) {
    this.rootView = rootView;
    this.box = box;
    this.img = img;
    this.name = name;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.box;
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.img;
      Radius4ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // userBar and getRoot return the same LinearLayout. A root of any other class fails this
      // cast with a ClassCastException.
      LinearLayout userBar = (LinearLayout) rootView;

      return new ItemFriendSecondBinding((LinearLayout) rootView, box, img, name, userBar);
    }
    // id still holds the last id tried, so the message names the first child missing in check
    // order. For example, a root with box but no img reports the img id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
