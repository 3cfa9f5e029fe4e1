/*
 * Binds the main settings screen's layout: six TxtMoreViewH rows, a log-out TextView, two
 * SwitchButton toggles and the included toolbar. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each view by id, stops at the first absent one, and only then
 * builds an instance through the private constructor. Every field is final and set solely there,
 * so code holding a binding can rely on each field being non-null.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton;
import com.renvaro.coaching.widget.custom.TxtMoreViewH;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewH aboutUs;

  @NonNull
  public final TxtMoreViewH blackManager;

  @NonNull
  public final TxtMoreViewH closeAccount;

  @NonNull
  public final TxtMoreViewH fontSize;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TxtMoreViewH privacySecurity;

  @NonNull
  public final TxtMoreViewH shieldManager;

  /**
   * findChildViewById returns a generic type that is cast to SwitchButton when assigned, so a view
   * of another class under this id makes bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SwitchButton swCourseNotice;

  @NonNull
  public final SwitchButton swTeenMode;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewH aboutUs, @NonNull TxtMoreViewH blackManager,
      @NonNull TxtMoreViewH closeAccount, @NonNull TxtMoreViewH fontSize, @NonNull TextView logOut,
      @NonNull TxtMoreViewH privacySecurity, @NonNull TxtMoreViewH shieldManager,
      @NonNull SwitchButton swCourseNotice, @NonNull SwitchButton swTeenMode,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.blackManager = blackManager;
    this.closeAccount = closeAccount;
    this.fontSize = fontSize;
    this.logOut = logOut;
    this.privacySecurity = privacySecurity;
    this.shieldManager = shieldManager;
    this.swCourseNotice = swCourseNotice;
    this.swTeenMode = swTeenMode;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the layout's view; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_us;
      TxtMoreViewH aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.black_manager;
      TxtMoreViewH blackManager = ViewBindings.findChildViewById(rootView, id);
      if (blackManager == null) {
        break missingId;
      }

      id = R.id.close_account;
      TxtMoreViewH closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.font_size;
      TxtMoreViewH fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake_case ids around it, and the reference only
      // compiles if the layout declares an id named exactly logOut.
      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.privacy_security;
      TxtMoreViewH privacySecurity = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurity == null) {
        break missingId;
      }

      id = R.id.shield_manager;
      TxtMoreViewH shieldManager = ViewBindings.findChildViewById(rootView, id);
      if (shieldManager == null) {
        break missingId;
      }

      id = R.id.sw_course_notice;
      SwitchButton swCourseNotice = ViewBindings.findChildViewById(rootView, id);
      if (swCourseNotice == null) {
        break missingId;
      }

      id = R.id.sw_teen_mode;
      SwitchButton swTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (swTeenMode == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and then wrapped; because it is the last lookup,
      // TranToolbarBinding.bind runs only after all nine earlier views were found.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMineSettingBinding((ConstraintLayout) rootView, aboutUs, blackManager,
          closeAccount, fontSize, logOut, privacySecurity, shieldManager, swCourseNotice,
          swTeenMode, binding_tranToolbar);
    }
    // Names the first absent view in lookup order. For example, if both sw_course_notice and
    // sw_teen_mode are absent, only sw_course_notice appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
