/*
 * Binds the views of the activity_mine_personal layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id, wraps the included toolbar in its own
 * TranToolbarBinding, and only then calls the private constructor. A binding therefore exists only
 * when every listed view was found, and its fields never change after construction.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;
import com.renvaro.coaching.widget.custom.TxtMoreViewH;

public final class ActivityMinePersonalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the inflated root to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TxtMoreViewH mineCheckAge;

  @NonNull
  public final TxtMoreViewH mineCheckEducation;

  @NonNull
  public final LinearLayout mineCheckIcon;

  @NonNull
  public final TxtMoreViewH mineCheckJob;

  @NonNull
  public final TxtMoreViewH mineCheckLocation;

  @NonNull
  public final TxtMoreViewH mineCheckMarital;

  @NonNull
  public final TxtMoreViewH mineCheckNick;

  @NonNull
  public final TxtMoreViewH mineCheckPhone;

  @NonNull
  public final TxtMoreViewH mineCheckResume;

  @NonNull
  public final TxtMoreViewH mineCheckSex;

  /**
   * Holds a nested binding, not a view; its root and children come from TranToolbarBinding.bind
   * applied to the included toolbar view.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final RoundImageView userImg;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityMinePersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TxtMoreViewH mineCheckAge, @NonNull TxtMoreViewH mineCheckEducation,
      @NonNull LinearLayout mineCheckIcon, @NonNull TxtMoreViewH mineCheckJob,
      @NonNull TxtMoreViewH mineCheckLocation, @NonNull TxtMoreViewH mineCheckMarital,
      @NonNull TxtMoreViewH mineCheckNick, @NonNull TxtMoreViewH mineCheckPhone,
      @NonNull TxtMoreViewH mineCheckResume, @NonNull TxtMoreViewH mineCheckSex,
      @NonNull TranToolbarBinding tranToolbar, @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.mineCheckAge = mineCheckAge;
    this.mineCheckEducation = mineCheckEducation;
    this.mineCheckIcon = mineCheckIcon;
    this.mineCheckJob = mineCheckJob;
    this.mineCheckLocation = mineCheckLocation;
    this.mineCheckMarital = mineCheckMarital;
    this.mineCheckNick = mineCheckNick;
    this.mineCheckPhone = mineCheckPhone;
    this.mineCheckResume = mineCheckResume;
    this.mineCheckSex = mineCheckSex;
    this.tranToolbar = tranToolbar;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters are generated from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root.
    // attachToRoot is false so the returned view is the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, from age down to the image. When several are missing,
   * only the first one in that order is reported.
   */
  @NonNull
  public static ActivityMinePersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mine_check_age;
      // findChildViewById searches below rootView, skipping rootView itself, and yields null when
      // no descendant has this id.
      TxtMoreViewH mineCheckAge = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckAge == null) {
        break missingId;
      }

      id = R.id.mine_check_education;
      TxtMoreViewH mineCheckEducation = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckEducation == null) {
        break missingId;
      }

      id = R.id.mine_check_icon;
      LinearLayout mineCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckIcon == null) {
        break missingId;
      }

      id = R.id.mine_check_job;
      TxtMoreViewH mineCheckJob = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckJob == null) {
        break missingId;
      }

      id = R.id.mine_check_location;
      TxtMoreViewH mineCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckLocation == null) {
        break missingId;
      }

      id = R.id.mine_check_marital;
      TxtMoreViewH mineCheckMarital = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckMarital == null) {
        break missingId;
      }

      id = R.id.mine_check_nick;
      TxtMoreViewH mineCheckNick = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckNick == null) {
        break missingId;
      }

      id = R.id.mine_check_phone;
      TxtMoreViewH mineCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckPhone == null) {
        break missingId;
      }

      id = R.id.mine_check_resume;
      TxtMoreViewH mineCheckResume = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckResume == null) {
        break missingId;
      }

      id = R.id.mine_check_sex;
      TxtMoreViewH mineCheckSex = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckSex == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found here is bound again to reach its own
      // children; checks on those children belong to TranToolbarBinding.bind.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ActivityMinePersonalBinding((ConstraintLayout) rootView, mineCheckAge,
          mineCheckEducation, mineCheckIcon, mineCheckJob, mineCheckLocation, mineCheckMarital,
          mineCheckNick, mineCheckPhone, mineCheckResume, mineCheckSex, binding_tranToolbar,
          userImg);
    }
    // This line is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns it into the package:type/entry form; a missing user_img, for example,
    // is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
