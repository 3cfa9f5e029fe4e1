/*
 * Binds the item_dynamic_list layout to typed fields. inflate creates the layout and hands its
 * root to bind, which looks up five children by id and aliases the root as the dynamic field. It
 * builds the binding only when every lookup succeeds; otherwise the first missing id is reported
 * by resource name.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.MultiImageLayout;

public final class ItemDynamicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Shares the root object with getRoot rather than naming a separate child view.
   */
  @NonNull
  public final RelativeLayout dynamic;

  @NonNull
  public final TextView dynamicContent;

  /**
   * Typed as MultiImageLayout, so the view with id dynamic_img1 must be of that class or the cast
   * after lookup fails.
   */
  @NonNull
  public final MultiImageLayout dynamicImg1;

  @NonNull
  public final ConstraintLayout dynamicType;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView title;

  private ItemDynamicListBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull RelativeLayout dynamic, @NonNull TextView dynamicContent,
      @NonNull MultiImageLayout dynamicImg1, @NonNull ConstraintLayout dynamicType,
      @NonNull TextView month, @NonNull TextView title) {
    this.rootView = rootView;
    this.day = day;
    this.dynamic = dynamic;
    this.dynamicContent = dynamicContent;
    this.dynamicImg1 = dynamicImg1;
    this.dynamicType = dynamicType;
    this.month = month;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView. Inflating
    // with the parent but without attaching still gives the root layout params built for that
    // parent.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; the last tried id is reported.
    int id;
    // Lookup order is day, dynamic_content, dynamic_img1, dynamic_type, month, title; when both
    // month and title are absent, only month is reported because the block is left at the first
    // null.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Taken from the root itself without touching id, so if the next lookup fails the reported
      // id is dynamic_content; this step adds nothing that can be reported as missing.
      RelativeLayout dynamic = (RelativeLayout) rootView;

      id = R.id.dynamic_content;
      TextView dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.dynamic_img1;
      MultiImageLayout dynamicImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg1 == null) {
        break missingId;
      }

      id = R.id.dynamic_type;
      ConstraintLayout dynamicType = ViewBindings.findChildViewById(rootView, id);
      if (dynamicType == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDynamicListBinding((RelativeLayout) rootView, day, dynamic, dynamicContent,
          dynamicImg1, dynamicType, month, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
