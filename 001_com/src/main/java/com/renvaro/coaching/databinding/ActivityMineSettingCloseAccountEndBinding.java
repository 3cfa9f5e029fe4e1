/*
 * Binds the final close-account screen's layout, which has a code EditText, a phone-number
 * TextView inside a LinearLayout, a get-code TextView, a confirming TextView and the included
 * toolbar. The inflate overloads inflate the layout and delegate to bind. bind walks the ids in a
 * fixed order, and the first lookup that returns null ends the walk with an exception naming that
 * id. When all six are found, the toolbar view is wrapped and the private constructor stores the
 * full set.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineSettingCloseAccountEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final EditText closeCode;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView minePhoneNumber;

  @NonNull
  public final LinearLayout minePhoneShow;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingCloseAccountEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeAccount, @NonNull EditText closeCode, @NonNull TextView getPhoneCode,
      @NonNull TextView minePhoneNumber, @NonNull LinearLayout minePhoneShow,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.closeAccount = closeAccount;
    this.closeCode = closeCode;
    this.getPhoneCode = getPhoneCode;
    this.minePhoneNumber = minePhoneNumber;
    this.minePhoneShow = minePhoneShow;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingCloseAccountEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingCloseAccountEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the return value is this layout's root; a true attachToParent
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_setting_close_account_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingCloseAccountEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Same id name as the TxtMoreViewH row on the settings screen, but resolved here as a
      // TextView within this layout's own tree.
      id = R.id.close_account;
      TextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.close_code;
      EditText closeCode = ViewBindings.findChildViewById(rootView, id);
      if (closeCode == null) {
        break missingId;
      }

      // The change-password screen also binds get_phone_code as a TextView; each binding resolves
      // it only beneath its own root.
      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.mine_phone_number;
      TextView minePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneNumber == null) {
        break missingId;
      }

      id = R.id.mine_phone_show;
      LinearLayout minePhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneShow == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // The cast to ConstraintLayout throws ClassCastException if the layout's top-level view is
      // of another type.
      return new ActivityMineSettingCloseAccountEndBinding((ConstraintLayout) rootView,
          closeAccount, closeCode, getPhoneCode, minePhoneNumber, minePhoneShow,
          binding_tranToolbar);
    }
    // For example, if close_code is absent, id still equals R.id.close_code, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
