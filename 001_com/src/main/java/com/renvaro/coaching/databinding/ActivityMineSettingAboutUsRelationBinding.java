/*
 * Binds the about-us contact screen's layout to typed fields, so callers reach its five
 * TxtMoreViewV rows and the toolbar without doing their own lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each required view in a fixed order,
 * wraps the toolbar view in TranToolbarBinding and hands everything to the private constructor. A
 * binding therefore exists only when every view was found; otherwise bind throws an exception
 * naming the first absent id.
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

public final class ActivityMineSettingAboutUsRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewV aboutUsEmail;

  @NonNull
  public final TxtMoreViewV aboutUsLocation;

  @NonNull
  public final TxtMoreViewV aboutUsTel;

  @NonNull
  public final TxtMoreViewV aboutUsWeb;

  @NonNull
  public final TxtMoreViewV aboutUsWx;

  /**
   * Holds the binding object for the included toolbar rather than the toolbar view itself; bind
   * builds it with TranToolbarBinding.bind.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingAboutUsRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewV aboutUsEmail, @NonNull TxtMoreViewV aboutUsLocation,
      @NonNull TxtMoreViewV aboutUsTel, @NonNull TxtMoreViewV aboutUsWeb,
      @NonNull TxtMoreViewV aboutUsWx, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.aboutUsEmail = aboutUsEmail;
    this.aboutUsLocation = aboutUsLocation;
    this.aboutUsTel = aboutUsTel;
    this.aboutUsWeb = aboutUsWeb;
    this.aboutUsWx = aboutUsWx;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingAboutUsRelationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingAboutUsRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that parent only supplies layout params and the
    // returned view is the layout's own root rather than parent. Attaching then happens by hand,
    // and with attachToParent true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_setting_about_us_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingAboutUsRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_us_email;
      TxtMoreViewV aboutUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsEmail == null) {
        break missingId;
      }

      id = R.id.about_us_location;
      TxtMoreViewV aboutUsLocation = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLocation == null) {
        break missingId;
      }

      id = R.id.about_us_tel;
      TxtMoreViewV aboutUsTel = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTel == null) {
        break missingId;
      }

      id = R.id.about_us_web;
      TxtMoreViewV aboutUsWeb = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsWeb == null) {
        break missingId;
      }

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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityMineSettingAboutUsRelationBinding((ConstraintLayout) rootView,
          aboutUsEmail, aboutUsLocation, aboutUsTel, aboutUsWeb, aboutUsWx, binding_tranToolbar);
    }
    // id still holds the last value assigned before the break. For example, if about_us_tel is
    // absent, getResourceName yields a name of the form package:id/about_us_tel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
