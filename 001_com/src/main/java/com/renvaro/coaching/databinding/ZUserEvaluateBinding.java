/*
 * Binds the z_user_evaluate layout, a LinearLayout root holding two included sub-layouts, an
 * ExpandableTextView, a RecyclerView and an inner LinearLayout. bind resolves children in order,
 * bottom_btn, content, dynamic_img, dynamic_mine, then user_bar, and fails on the first missing
 * one. The two included views are themselves wrapped by ZCircleBtnBinding.bind and
 * ZCircleUserBinding.bind, so their fields come from those nested objects.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.custom.ExpandableTextView;

public final class ZUserEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object rather than a view. Its own fields reach the views
   * inside the bottom_btn include.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final RecyclerView dynamicImg;

  @NonNull
  public final LinearLayout dynamicMine;

  @NonNull
  public final LinearLayout itemQuestion;

  @NonNull
  public final ZCircleUserBinding userBar;

  private ZUserEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ZCircleBtnBinding bottomBtn,
      @NonNull ExpandableTextView content, @NonNull RecyclerView dynamicImg,
      @NonNull LinearLayout dynamicMine, @NonNull LinearLayout itemQuestion,
      @NonNull ZCircleUserBinding userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.content = content;
    this.dynamicImg = dynamicImg;
    this.dynamicMine = dynamicMine;
    this.itemQuestion = itemQuestion;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the view is attached only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.z_user_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZUserEvaluateBinding bind(@NonNull View rootView) {
    // id follows each lookup, so a missing dynamic_img after bottom_btn and content succeed leaves
    // id equal to R.id.dynamic_img.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      // The include is found as a plain View and only then handed to the nested bind.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws propagates straight
      // out and skips the missing-ID message below.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dynamic_img;
      RecyclerView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamic_mine;
      LinearLayout dynamicMine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMine == null) {
        break missingId;
      }

      // itemQuestion is the root itself and does not change id, so a later missing user_bar is
      // still reported under R.id.user_bar.
      LinearLayout itemQuestion = (LinearLayout) rootView;

      id = R.id.user_bar;
      View userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }
      // This is the second nested bind, applied to the user_bar include. Like the first one, any
      // failure inside it propagates directly to the caller.
      ZCircleUserBinding binding_userBar = ZCircleUserBinding.bind(userBar);

      return new ZUserEvaluateBinding((LinearLayout) rootView, binding_bottomBtn, content,
          dynamicImg, dynamicMine, itemQuestion, binding_userBar);
    }
    // This line is reached only through a break, never from a nested bind failure. It reports the
    // resource name of the last child ID searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
