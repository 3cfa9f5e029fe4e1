/*
 * Binds the item_add_follow layout: a RelativeLayout root with a TextView named collection, a
 * Radius4ImageView named user_img and a TextView named user_name. Both inflate overloads inflate
 * the layout and call bind, which finds the three children by id in that order and throws on the
 * first one absent. The private constructor only stores the references, so bind is the only way to
 * get an instance.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius4ImageView;

public final class ItemAddFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collection;

  /**
   * Typed as the custom Radius4ImageView, so the view under user_img must be that class; a view of
   * another class there throws ClassCastException at the lookup.
   */
  @NonNull
  public final Radius4ImageView userImg;

  @NonNull
  public final TextView userName;

  private ItemAddFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView collection,
      @NonNull Radius4ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.collection = collection;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_follow, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.user_img;
      Radius4ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all three lookups have already
      // passed when it runs.
      return new ItemAddFollowBinding((RelativeLayout) rootView, collection, userImg, userName);
    }
    // id is the last child id tried, so with collection present and user_img missing the message
    // names user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
