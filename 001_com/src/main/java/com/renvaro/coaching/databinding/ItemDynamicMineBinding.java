/*
 * Binds the item_dynamic_mine layout, which has a child with id public_dy holding the
 * item_dynamic_com views. bind looks up each required child and hands the public_dy child to
 * ItemDynamicComBinding.bind, so its inner views are reached through a nested binding. The result
 * is built only after every lookup succeeds. A missing view at either level ends the process with
 * an exception naming that view's id.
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

public final class ItemDynamicMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout dynamic;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView month;

  /**
   * A nested binding, not a view; its own publicDy field and its getRoot are both the public_dy
   * child found by this class's bind.
   */
  @NonNull
  public final ItemDynamicComBinding publicDy;

  /**
   * Typed as plain View, so any view class under top_line passes the lookup.
   */
  @NonNull
  public final View topLine;

  private ItemDynamicMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull ImageView addIcon, @NonNull TextView day, @NonNull LinearLayout dynamic,
      @NonNull LinearLayout left, @NonNull TextView month, @NonNull ItemDynamicComBinding publicDy,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.add = add;
    this.addIcon = addIcon;
    this.day = day;
    this.dynamic = dynamic;
    this.left = left;
    this.month = month;
    this.publicDy = publicDy;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; the last tried id is reported.
    int id;
    // add is the first id tried, so a root missing every child reports add; top_line is last and
    // is reported only when all others exist.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dynamic;
      LinearLayout dynamic = ViewBindings.findChildViewById(rootView, id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.public_dy;
      // Looked up as a plain View and null-checked before the nested bind, so a missing public_dy
      // is reported under its own id here.
      View publicDy = ViewBindings.findChildViewById(rootView, id);
      if (publicDy == null) {
        break missingId;
      }
      // The nested bind looks up the item_dynamic_com children inside this view. If one of them is
      // missing, the exception it throws names that inner id, not public_dy, and the top_line
      // lookup never runs.
      ItemDynamicComBinding binding_publicDy = ItemDynamicComBinding.bind(publicDy);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here is the only type check on the root, so a root of
      // another type passes every lookup and fails only at this point.
      return new ItemDynamicMineBinding((LinearLayout) rootView, add, addIcon, day, dynamic, left,
          month, binding_publicDy, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
