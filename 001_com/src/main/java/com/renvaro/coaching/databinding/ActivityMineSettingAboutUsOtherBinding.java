/*
 * Binds the activity_mine_setting_about_us_other layout, which has one TxtMoreViewV row and the
 * toolbar binding. inflate feeds its root to bind. bind requires both ids before building the
 * binding and otherwise throws with the missing one's resource name.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.TxtMoreViewV;

public final class ActivityMineSettingAboutUsOtherBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the layout root to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewV aboutUsWx;

  /**
   * Nested binding of the included toolbar, built from the view with id tran_toolbar.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingAboutUsOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewV aboutUsWx, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.aboutUsWx = aboutUsWx;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingAboutUsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingAboutUsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind expects; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mine_setting_about_us_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * about_us_wx is checked before tran_toolbar, so if both are absent the error names about_us_wx.
   */
  @NonNull
  public static ActivityMineSettingAboutUsOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.about_us_wx;
      TxtMoreViewV aboutUsWx = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsWx == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMineSettingAboutUsOtherBinding((ConstraintLayout) rootView, aboutUsWx,
          binding_tranToolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
