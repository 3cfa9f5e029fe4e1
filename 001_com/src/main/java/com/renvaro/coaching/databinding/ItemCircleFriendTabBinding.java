/*
 * Connects the item_circle_friend_tab layout to typed view fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds the two TextView children
 * fan_num and fan_tv, and throws if either is absent. The fans field and getRoot return the same
 * LinearLayout, because fans is the root cast to that type rather than a child that is looked up.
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

public final class ItemCircleFriendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final TextView fanTv;

  @NonNull
  public final LinearLayout fans;

  private ItemCircleFriendTabBinding(@NonNull LinearLayout rootView, @NonNull TextView fanNum,
      @NonNull TextView fanTv, @NonNull LinearLayout fans) {
    this.rootView = rootView;
    this.fanNum = fanNum;
    this.fanTv = fanTv;
    this.fans = fans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFriendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToParent is always false here;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_circle_friend_tab, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFriendTabBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fan_num;
      TextView fanNum = ViewBindings.findChildViewById(rootView, id);
      if (fanNum == null) {
        break missingId;
      }

      id = R.id.fan_tv;
      TextView fanTv = ViewBindings.findChildViewById(rootView, id);
      if (fanTv == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never take the missing-view path. A root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout fans = (LinearLayout) rootView;

      return new ItemCircleFriendTabBinding((LinearLayout) rootView, fanNum, fanTv, fans);
    }
    // This is reached only through a break, and id still holds the ID that failed. For example, if
    // fan_num exists but fan_tv does not, the message names fan_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
