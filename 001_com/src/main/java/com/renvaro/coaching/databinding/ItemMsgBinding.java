/*
 * Binds the item_msg layout, whose root is the app's CustomHorizontalScrollView and not a plain
 * layout. Seven required children sit below it: message texts, a ConstraintLayout, and two
 * LinearLayouts, item_buttons and slide_delete. inflate builds the tree and passes it to bind.
 * bind resolves each child by ID in order and throws a NullPointerException with the name of the
 * first ID not found.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.CustomHorizontalScrollView;

public final class ItemMsgBinding implements ViewBinding {
  /**
   * Typed as CustomHorizontalScrollView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final TextView chatBadge;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout itemButtons;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final LinearLayout slideDelete;

  @NonNull
  public final TextView sysMsg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemMsgBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull TextView chatBadge, @NonNull TextView chatTime,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout itemButtons,
      @NonNull TextView msgContent, @NonNull LinearLayout slideDelete, @NonNull TextView sysMsg) {
    this.rootView = rootView;
    this.chatBadge = chatBadge;
    this.chatTime = chatTime;
    this.constraintLayout = constraintLayout;
    this.itemButtons = itemButtons;
    this.msgContent = msgContent;
    this.slideDelete = slideDelete;
    this.sysMsg = sysMsg;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing view once control leaves the labeled block.
    int id;
    missingId: {
      id = R.id.chat_badge;
      TextView chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      // This ID is in camelCase, unlike the snake_case of its neighbours, so the layout must use
      // exactly constraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item_buttons;
      LinearLayout itemButtons = ViewBindings.findChildViewById(rootView, id);
      if (itemButtons == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.slide_delete;
      LinearLayout slideDelete = ViewBindings.findChildViewById(rootView, id);
      if (slideDelete == null) {
        break missingId;
      }

      id = R.id.sys_msg;
      TextView sysMsg = ViewBindings.findChildViewById(rootView, id);
      if (sysMsg == null) {
        break missingId;
      }

      // The cast comes after every lookup succeeds, so a root of another type with all children
      // present throws ClassCastException here.
      return new ItemMsgBinding((CustomHorizontalScrollView) rootView, chatBadge, chatTime,
          constraintLayout, itemButtons, msgContent, slideDelete, sysMsg);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
