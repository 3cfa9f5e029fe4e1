/*
 * Binds the activity_mine_setting_about_us layout: five TxtMoreViewH rows plus the included
 * toolbar's nested binding. The path runs inflate, bind, then the private constructor. bind looks
 * up each row by id in a fixed order and stops at the first that has no matching descendant. The
 * thrown message then carries that id's resource name. No binding is returned unless all six
 * lookups succeed.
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

public final class ActivityMineSettingAboutUsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is a ConstraintLayout only because bind casts the inflated
   * root, which fails for a root of any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewH aboutUsDetail;

  @NonNull
  public final TxtMoreViewH aboutUsNowVersion;

  @NonNull
  public final TxtMoreViewH aboutUsOther;

  @NonNull
  public final TxtMoreViewH aboutUsRelation;

  @NonNull
  public final TxtMoreViewH aboutUsUpdateVersion;

  /**
   * Nested toolbar binding rather than a view, produced by binding the included layout found under
   * tran_toolbar.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Assigns the fields and nothing else; null checks and the cast have already happened in bind.
   */
  private ActivityMineSettingAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewH aboutUsDetail, @NonNull TxtMoreViewH aboutUsNowVersion,
      @NonNull TxtMoreViewH aboutUsOther, @NonNull TxtMoreViewH aboutUsRelation,
      @NonNull TxtMoreViewH aboutUsUpdateVersion, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.aboutUsDetail = aboutUsDetail;
    this.aboutUsNowVersion = aboutUsNowVersion;
    this.aboutUsOther = aboutUsOther;
    this.aboutUsRelation = aboutUsRelation;
    this.aboutUsUpdateVersion = aboutUsUpdateVersion;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Keeping attachToRoot false means the layout
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_mine_setting_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rows are checked detail, now_version, other, relation, update_version, then the toolbar. The
   * first failure in that order decides the reported id.
   */
  @NonNull
  public static ActivityMineSettingAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.about_us_detail;
      // The result type comes from the assignment, so a view with this id that is not a
      // TxtMoreViewH throws a ClassCastException here instead of yielding null.
      TxtMoreViewH aboutUsDetail = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDetail == null) {
        break missingId;
      }

      id = R.id.about_us_now_version;
      TxtMoreViewH aboutUsNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsNowVersion == null) {
        break missingId;
      }

      id = R.id.about_us_other;
      TxtMoreViewH aboutUsOther = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsOther == null) {
        break missingId;
      }

      id = R.id.about_us_relation;
      TxtMoreViewH aboutUsRelation = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRelation == null) {
        break missingId;
      }

      id = R.id.about_us_update_version;
      TxtMoreViewH aboutUsUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar so its own children become reachable through the nested
      // binding.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMineSettingAboutUsBinding((ConstraintLayout) rootView, aboutUsDetail,
          aboutUsNowVersion, aboutUsOther, aboutUsRelation, aboutUsUpdateVersion,
          binding_tranToolbar);
    }
    // id still refers to the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
