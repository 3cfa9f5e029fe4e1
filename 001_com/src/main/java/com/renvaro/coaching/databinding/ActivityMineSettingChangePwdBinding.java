/*
 * Binds the change-password screen's layout: four EditTexts for phone, auth code, new and confirm
 * password, two ImageViews beside the password fields, two TextViews, a LinearLayout and the
 * included toolbar. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * each view in a fixed order and throws on the first absent one, naming its id. Only a fully
 * resolved set reaches the private constructor, so each public field of a returned binding is
 * non-null.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineSettingChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText authCodeE;

  @NonNull
  public final TextView commitPwd;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final ImageView confirmPwdEye;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final LinearLayout minePhoneChange;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final ImageView newPwdEye;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final EditText userPhone;

  private ActivityMineSettingChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText authCodeE, @NonNull TextView commitPwd, @NonNull EditText confirmPwd,
      @NonNull ImageView confirmPwdEye, @NonNull TextView getPhoneCode,
      @NonNull LinearLayout minePhoneChange, @NonNull EditText newPwd,
      @NonNull ImageView newPwdEye, @NonNull TranToolbarBinding tranToolbar,
      @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.authCodeE = authCodeE;
    this.commitPwd = commitPwd;
    this.confirmPwd = confirmPwd;
    this.confirmPwdEye = confirmPwdEye;
    this.getPhoneCode = getPhoneCode;
    this.minePhoneChange = minePhoneChange;
    this.newPwd = newPwd;
    this.newPwdEye = newPwdEye;
    this.tranToolbar = tranToolbar;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_setting_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auth_codeE;
      EditText authCodeE = ViewBindings.findChildViewById(rootView, id);
      if (authCodeE == null) {
        break missingId;
      }

      id = R.id.commit_pwd;
      TextView commitPwd = ViewBindings.findChildViewById(rootView, id);
      if (commitPwd == null) {
        break missingId;
      }

      id = R.id.confirm_pwd;
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_eye;
      ImageView confirmPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEye == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.mine_phone_change;
      LinearLayout minePhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneChange == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye;
      ImageView newPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEye == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // Unlike the other views, the toolbar is wrapped before the final lookup.
      // TranToolbarBinding.bind therefore still runs when user_phone is absent, and the exception
      // then names user_phone.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.user_phone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Several parameters share a type (four EditTexts, two ImageViews, two TextViews), so
      // swapping two of them here would still compile but leave fields pointing at the wrong
      // views.
      return new ActivityMineSettingChangePwdBinding((ConstraintLayout) rootView, authCodeE,
          commitPwd, confirmPwd, confirmPwdEye, getPhoneCode, minePhoneChange, newPwd, newPwdEye,
          binding_tranToolbar, userPhone);
    }
    // Reports only the first absent id in lookup order; for example, with auth_codeE absent, later
    // lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
