/*
 * Binds the activity_msg_setting layout, whose required children are nine SwitchButton controls,
 * two TextViews, a top bar and an included toolbar. inflate builds the tree and delegates to bind,
 * which resolves all thirteen children in a fixed order and throws on the first one missing, so
 * every public field of a constructed instance is non-null. Instances can only come from bind
 * because the constructor is private.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton;

public final class ActivityMsgSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton answerMe;

  @NonNull
  public final SwitchButton commentLike;

  @NonNull
  public final SwitchButton dayPush;

  @NonNull
  public final SwitchButton follow;

  @NonNull
  public final SwitchButton invite;

  @NonNull
  public final TextView isEnabled;

  @NonNull
  public final SwitchButton shock;

  @NonNull
  public final SwitchButton sound;

  @NonNull
  public final SwitchButton strangeUser;

  @NonNull
  public final SwitchButton system;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Nested binding of the included toolbar, built from the view found under
   * tran_no_bottom_toolbar, not a raw View.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final TextView word121;

  /**
   * Private, so every instance passes through the id checks in bind; arguments arrive in the same
   * order the lookups run.
   */
  private ActivityMsgSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton answerMe, @NonNull SwitchButton commentLike,
      @NonNull SwitchButton dayPush, @NonNull SwitchButton follow, @NonNull SwitchButton invite,
      @NonNull TextView isEnabled, @NonNull SwitchButton shock, @NonNull SwitchButton sound,
      @NonNull SwitchButton strangeUser, @NonNull SwitchButton system, @NonNull LinearLayout topbar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar, @NonNull TextView word121) {
    this.rootView = rootView;
    this.answerMe = answerMe;
    this.commentLike = commentLike;
    this.dayPush = dayPush;
    this.follow = follow;
    this.invite = invite;
    this.isEnabled = isEnabled;
    this.shock = shock;
    this.sound = sound;
    this.strangeUser = strangeUser;
    this.system = system;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.word121 = word121;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    // Calls addView on parent directly, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, which the code
    // after the block turns into the exception message; a layout missing both sound and system
    // therefore reports only sound, since sound is checked first.
    missingId: {
      id = R.id.answer_me;
      SwitchButton answerMe = ViewBindings.findChildViewById(rootView, id);
      if (answerMe == null) {
        break missingId;
      }

      id = R.id.comment_like;
      SwitchButton commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.day_push;
      SwitchButton dayPush = ViewBindings.findChildViewById(rootView, id);
      if (dayPush == null) {
        break missingId;
      }

      id = R.id.follow;
      SwitchButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.invite;
      SwitchButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type at this assignment, so a view with
      // this id of another class fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.isEnabled;
      TextView isEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isEnabled == null) {
        break missingId;
      }

      id = R.id.shock;
      SwitchButton shock = ViewBindings.findChildViewById(rootView, id);
      if (shock == null) {
        break missingId;
      }

      id = R.id.sound;
      SwitchButton sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.strange_user;
      SwitchButton strangeUser = ViewBindings.findChildViewById(rootView, id);
      if (strangeUser == null) {
        break missingId;
      }

      id = R.id.system;
      SwitchButton system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // Turns the found toolbar view into its own binding object before the remaining lookups
      // continue.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.word_121;
      TextView word121 = ViewBindings.findChildViewById(rootView, id);
      if (word121 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so passing a root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityMsgSettingBinding((RelativeLayout) rootView, answerMe, commentLike, dayPush,
          follow, invite, isEnabled, shock, sound, strangeUser, system, topbar,
          binding_tranNoBottomToolbar, word121);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
