/*
 * Binds a layout rooted at a RelativeLayout with three ImageViews and three TextViews. Callers
 * obtain it from inflate, which inflates the layout and passes the root to bind, or from bind on a
 * view they already have. bind looks the six children up in a fixed order, each must be found
 * below the root, and the binding is built only after all six succeed. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

public final class ZConsultTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardRoll;

  @NonNull
  public final ImageView consultIconList;

  @NonNull
  public final TextView listNum;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView myRoom;

  @NonNull
  public final TextView semantic;

  private ZConsultTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardRoll,
      @NonNull ImageView consultIconList, @NonNull TextView listNum, @NonNull ImageView menu,
      @NonNull TextView myRoom, @NonNull TextView semantic) {
    this.rootView = rootView;
    this.cardRoll = cardRoll;
    this.consultIconList = consultIconList;
    this.listNum = listNum;
    this.menu = menu;
    this.myRoom = myRoom;
    this.semantic = semantic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZConsultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZConsultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually keeps root as the layout's own
    // root view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.z_consult_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZConsultTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so with both menu and my_room absent only menu is
      // reported.
      id = R.id.card_roll;
      ImageView cardRoll = ViewBindings.findChildViewById(rootView, id);
      if (cardRoll == null) {
        break missingId;
      }

      id = R.id.consult_icon_list;
      ImageView consultIconList = ViewBindings.findChildViewById(rootView, id);
      if (consultIconList == null) {
        break missingId;
      }

      id = R.id.list_num;
      TextView listNum = ViewBindings.findChildViewById(rootView, id);
      if (listNum == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.my_room;
      TextView myRoom = ViewBindings.findChildViewById(rootView, id);
      if (myRoom == null) {
        break missingId;
      }

      id = R.id.semantic;
      TextView semantic = ViewBindings.findChildViewById(rootView, id);
      if (semantic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new ZConsultTopBinding((RelativeLayout) rootView, cardRoll, consultIconList, listNum,
          menu, myRoom, semantic);
    }
    // For example, "com.renvaro.coaching:id/my_room" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
