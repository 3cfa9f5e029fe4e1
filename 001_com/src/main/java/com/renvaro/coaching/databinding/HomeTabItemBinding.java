/*
 * Binds the home_tab_item layout: a LinearLayout root, also exposed as tabItem, with a title
 * TextView and a MsgView named rtv_msg_tip. bind finds the two children by id in order, casts the
 * root between them, and throws naming the first child not found. The inflate overloads only
 * create the tree and call bind.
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
import com.renvaro.coaching.widget.sliding.MsgView;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  /**
   * Holds the same object as getRoot(); it is never looked up, so its presence is not checked.
   */
  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tvTabTitle;

  private HomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull LinearLayout tabItem, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tabItem = tabItem;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. When attachToParent is true the item
    // is added by addView below, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      // This cast sits between the two lookups but sets no id, so a failure reported after it can
      // only be tv_tab_title and one before it only rtv_msg_tip.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, as the root and as tabItem.
      return new HomeTabItemBinding((LinearLayout) rootView, rtvMsgTip, tabItem, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
