/*
 * Binds the first close-account screen's layout: a bottom LinearLayout, two TextViews, a
 * RecyclerView and the included toolbar. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds each view by id, converts the toolbar view into a TranToolbarBinding,
 * and either returns a fully populated instance or throws on the first absent view.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineSettingCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final TextView comeBack;

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView llFaqDetail;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull TextView closeAccount, @NonNull TextView comeBack,
      @NonNull RecyclerView llFaqDetail, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.closeAccount = closeAccount;
    this.comeBack = comeBack;
    this.llFaqDetail = llFaqDetail;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout root; attaching, when requested,
    // is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_setting_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingCloseAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // The settings screen binds the same id name as a TxtMoreViewH. Each binding searches only
      // beneath its own root, so here it must be a TextView or the assignment throws
      // ClassCastException.
      id = R.id.close_account;
      TextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.come_back;
      TextView comeBack = ViewBindings.findChildViewById(rootView, id);
      if (comeBack == null) {
        break missingId;
      }

      id = R.id.ll_faq_detail;
      RecyclerView llFaqDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFaqDetail == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // Fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityMineSettingCloseAccountBinding((ConstraintLayout) rootView, bottomBtn,
          closeAccount, comeBack, llFaqDetail, binding_tranToolbar);
    }
    // For example, if come_back is absent, the message carries its resource name, and the later
    // ll_faq_detail and tran_toolbar lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
