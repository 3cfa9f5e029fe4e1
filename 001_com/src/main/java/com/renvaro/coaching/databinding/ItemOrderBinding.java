/*
 * Binds the item_order layout, a LinearLayout root that contains five included sub-layouts. Each
 * is exposed as its own nested binding, not as individual views. bind finds each include's root by
 * ID and immediately passes it to that sub-layout's bind, so the nested bindings are ready before
 * the next one is searched. A missing include root makes this bind throw with that include's ID. A
 * nested bind may throw on its own for views missing inside it, as ItemOrderDoingBinding.bind
 * does.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the item_order_doing include, built by ItemOrderDoingBinding.bind from
   * the included root.
   */
  @NonNull
  public final ItemOrderDoingBinding itemOrderDoing;

  @NonNull
  public final ItemOrderEvaluateBinding itemOrderEvaluate;

  @NonNull
  public final ItemOrderOverBinding itemOrderOver;

  @NonNull
  public final ItemOrderServiceBinding itemOrderService;

  @NonNull
  public final ItemOrderWaitBinding itemOrderWait;

  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderDoingBinding itemOrderDoing,
      @NonNull ItemOrderEvaluateBinding itemOrderEvaluate,
      @NonNull ItemOrderOverBinding itemOrderOver,
      @NonNull ItemOrderServiceBinding itemOrderService,
      @NonNull ItemOrderWaitBinding itemOrderWait) {
    this.rootView = rootView;
    this.itemOrderDoing = itemOrderDoing;
    this.itemOrderEvaluate = itemOrderEvaluate;
    this.itemOrderOver = itemOrderOver;
    this.itemOrderService = itemOrderService;
    this.itemOrderWait = itemOrderWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Always holds the ID of the include being searched, so the error names it after a break.
    int id;
    missingId: {
      id = R.id.item_order_doing;
      // Fetched as a plain View because it only has to exist here; the nested bind checks its type
      // and children.
      View itemOrderDoing = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDoing == null) {
        break missingId;
      }
      // Binding right away means a view missing inside this include fails here with
      // ItemOrderDoingBinding's own exception, before the later includes are searched.
      ItemOrderDoingBinding binditemOrderDoing = ItemOrderDoingBinding.bind(itemOrderDoing);

      id = R.id.item_order_evaluate;
      View itemOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderEvaluate == null) {
        break missingId;
      }
      // The same pattern: a null result breaks out with id set to item_order_evaluate, otherwise
      // the view goes to its own bind.
      ItemOrderEvaluateBinding binditemOrderEvaluate = ItemOrderEvaluateBinding.bind(itemOrderEvaluate);

      id = R.id.item_order_over;
      View itemOrderOver = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOver == null) {
        break missingId;
      }
      ItemOrderOverBinding binditemOrderOver = ItemOrderOverBinding.bind(itemOrderOver);

      id = R.id.item_order_service;
      View itemOrderService = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderService == null) {
        break missingId;
      }
      ItemOrderServiceBinding binditemOrderService = ItemOrderServiceBinding.bind(itemOrderService);

      id = R.id.item_order_wait;
      View itemOrderWait = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderWait == null) {
        break missingId;
      }
      ItemOrderWaitBinding binditemOrderWait = ItemOrderWaitBinding.bind(itemOrderWait);

      // The root is cast to LinearLayout only after all five nested bindings have been built.
      return new ItemOrderBinding((LinearLayout) rootView, binditemOrderDoing, binditemOrderEvaluate,
          binditemOrderOver, binditemOrderService, binditemOrderWait);
    }
    // Covers only the five include roots searched here; failures inside nested binds throw from
    // those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
