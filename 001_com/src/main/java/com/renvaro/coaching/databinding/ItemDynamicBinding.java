/*
 * Binds the item_dynamic layout, whose ShapeLinearLayout root contains three included sections.
 * bind finds bottom_btn, public_dy and user_bar by id and passes each found child to the bind
 * method of ZCircleBtnBinding, ItemDynamicComBinding or ZCircleUserBinding, so the holder exposes
 * nested bindings rather than raw views. A missing section stops binding with a
 * NullPointerException naming its id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ShapeLinearLayout itemDynamic;

  @NonNull
  public final ItemDynamicComBinding publicDy;

  @NonNull
  public final ZCircleUserBinding userBar;

  private ItemDynamicBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull ShapeLinearLayout itemDynamic,
      @NonNull ItemDynamicComBinding publicDy, @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.itemDynamic = itemDynamic;
    this.publicDy = publicDy;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // The nested bind runs as soon as the child is found, so the work inside
      // ZCircleBtnBinding.bind happens before public_dy and user_bar are looked up.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      // Cast from the root with no null check; a root of another type throws ClassCastException
      // here.
      ShapeLinearLayout itemDynamic = (ShapeLinearLayout) rootView;

      id = R.id.public_dy;
      View publicDy = ViewBindings.findChildViewById(rootView, id);
      if (publicDy == null) {
        break missingId;
      }
      ItemDynamicComBinding binding_publicDy = ItemDynamicComBinding.bind(publicDy);

      id = R.id.user_bar;
      View userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }
      ZCircleUserBinding binding_userBar = ZCircleUserBinding.bind(userBar);

      // The root and itemDynamic both get the same ShapeLinearLayout, alongside the three nested
      // bindings.
      return new ItemDynamicBinding((ShapeLinearLayout) rootView, binding_bottomBtn, itemDynamic,
          binding_publicDy, binding_userBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
