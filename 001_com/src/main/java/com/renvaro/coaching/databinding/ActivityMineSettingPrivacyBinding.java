/*
 * Binds the views of the activity_mine_setting_privacy layout to typed fields, so callers can
 * reach them without their own id lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id and wraps the included toolbar in its own binding. Only
 * then does it call the private constructor, so every field of a returned object holds a found
 * view.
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
import com.renvaro.coaching.widget.custom.TxtMoreViewH;

public final class ActivityMineSettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewH agreement;

  @NonNull
  public final TxtMoreViewH community;

  @NonNull
  public final TxtMoreViewH privacy;

  @NonNull
  public final TxtMoreViewH privacyChangePwd;

  @NonNull
  public final TxtMoreViewH privacyUuid;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMineSettingPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewH agreement, @NonNull TxtMoreViewH community,
      @NonNull TxtMoreViewH privacy, @NonNull TxtMoreViewH privacyChangePwd,
      @NonNull TxtMoreViewH privacyUuid, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.community = community;
    this.privacy = privacy;
    this.privacyChangePwd = privacyChangePwd;
    this.privacyUuid = privacyUuid;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation and the inflater never attaches the
   * root. When attachToParent is true the root is added afterwards with addView, so parent must
   * then be non-null.
   */
  @NonNull
  public static ActivityMineSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_setting_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreement;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the local's type, so a view of another class under this id fails
      // with ClassCastException.
      TxtMoreViewH agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.community;
      TxtMoreViewH community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.privacy;
      TxtMoreViewH privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_change_pwd;
      TxtMoreViewH privacyChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (privacyChangePwd == null) {
        break missingId;
      }

      id = R.id.privacy_uuid;
      TxtMoreViewH privacyUuid = ViewBindings.findChildViewById(rootView, id);
      if (privacyUuid == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout, so its view is handed to that layout's own
      // binding rather than stored as a plain view.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root view fails here
      // with ClassCastException.
      return new ActivityMineSettingPrivacyBinding((ConstraintLayout) rootView, agreement,
          community, privacy, privacyChangePwd, privacyUuid, binding_tranToolbar);
    }
    // Example: if agreement and community are found but privacy is not, id still holds
    // R.id.privacy, and the message ends with that id's full resource name in the form
    // package:id/privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
