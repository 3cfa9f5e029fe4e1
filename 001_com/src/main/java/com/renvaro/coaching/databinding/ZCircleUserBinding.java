/*
 * Binds a layout rooted at a RelativeLayout with a RoundImageView, four TextViews and an
 * ImageView. Both inflate overloads inflate the layout unattached, optionally add it to the parent
 * and pass it to bind; bind can also be called on a view already inflated. The six children are
 * looked up in declaration order, and the first null result exits the labelled block. The
 * exception then names that id, so later views are not checked.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZCircleUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTime;

  @NonNull
  public final TextView collection;

  @NonNull
  public final ImageView iconVipGold;

  @NonNull
  public final TextView table;

  /**
   * Refers to the root view, not to a child, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout userBar;

  private ZCircleUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView coachTime, @NonNull TextView collection,
      @NonNull ImageView iconVipGold, @NonNull TextView table, @NonNull RelativeLayout userBar) {
    this.rootView = rootView;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTime = coachTime;
    this.collection = collection;
    this.iconVipGold = iconVipGold;
    this.table = table;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.z_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZCircleUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the code after the block knows
      // which view was missing.
      id = R.id.coach_img;
      RoundImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_time;
      TextView coachTime = ViewBindings.findChildViewById(rootView, id);
      if (coachTime == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.icon_vip_gold;
      ImageView iconVipGold = ViewBindings.findChildViewById(rootView, id);
      if (iconVipGold == null) {
        break missingId;
      }

      id = R.id.table;
      TextView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // Done after the child lookups, so a missing child is reported before the root's type is
      // checked; a root that is not a RelativeLayout fails here with ClassCastException, while a
      // child lookup could never return the root itself.
      RelativeLayout userBar = (RelativeLayout) rootView;

      return new ZCircleUserBinding((RelativeLayout) rootView, coachImg, coachName, coachTime,
          collection, iconVipGold, table, userBar);
    }
    // getResourceName yields "package:id/entry", for example "com.renvaro.coaching:id/icon_vip_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
