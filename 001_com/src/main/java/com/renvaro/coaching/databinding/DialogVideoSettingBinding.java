/*
 * Binds the dialog_video_setting layout, a LinearLayout root with fifteen required children. They
 * are TextViews cancle, play1 to play4 and tv1 to tv5, ImageViews fixed1 and fixed3 with a
 * TextView fixed2, a LinearLayout fixedTime, and a SwitchButton swPush from the kantanKotlin view
 * package. Either inflate overload builds the tree, optionally attaches it to a parent, and passes
 * it to bind. bind resolves the children in declaration order and returns a holder only if every
 * one is found.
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
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton;

public final class DialogVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name mirrors the id cancle. bind looks it up by R.id.cancle, so the layout must keep
   * that id for binding to succeed.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView fixed1;

  @NonNull
  public final TextView fixed2;

  @NonNull
  public final ImageView fixed3;

  @NonNull
  public final LinearLayout fixedTime;

  @NonNull
  public final TextView play1;

  @NonNull
  public final TextView play2;

  @NonNull
  public final TextView play3;

  @NonNull
  public final TextView play4;

  /**
   * Typed as SwitchButton, so the sw_push element must be that class. A different widget there
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchButton swPush;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private DialogVideoSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull ImageView fixed1, @NonNull TextView fixed2, @NonNull ImageView fixed3,
      @NonNull LinearLayout fixedTime, @NonNull TextView play1, @NonNull TextView play2,
      @NonNull TextView play3, @NonNull TextView play4, @NonNull SwitchButton swPush,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.fixed1 = fixed1;
    this.fixed2 = fixed2;
    this.fixed3 = fixed3;
    this.fixedTime = fixedTime;
    this.play1 = play1;
    this.play2 = play2;
    this.play3 = play3;
    this.play4 = play4;
    this.swPush = swPush;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout parameters. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block with id still set
    // to that child. For example, if play3 is missing, the search stops after play2, play4 onward
    // is skipped, and id equals R.id.play3 for the message.
    missingId: {
      id = R.id.cancle;
      TextView cancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.fixed1;
      ImageView fixed1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fixed1 == null) {
        break missingId;
      }

      id = R.id.fixed2;
      TextView fixed2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fixed2 == null) {
        break missingId;
      }

      id = R.id.fixed3;
      ImageView fixed3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fixed3 == null) {
        break missingId;
      }

      id = R.id.fixed_time;
      LinearLayout fixedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedTime == null) {
        break missingId;
      }

      id = R.id.play1;
      TextView play1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      TextView play2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.play3;
      TextView play3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (play3 == null) {
        break missingId;
      }

      id = R.id.play4;
      TextView play4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (play4 == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchButton swPush = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups succeeded. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DialogVideoSettingBinding((LinearLayout) rootView, cancle, fixed1, fixed2, fixed3,
          fixedTime, play1, play2, play3, play4, swPush, tv1, tv2, tv3, tv4, tv5);
    }
    // Builds the message from the full resource name of the id that failed, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
