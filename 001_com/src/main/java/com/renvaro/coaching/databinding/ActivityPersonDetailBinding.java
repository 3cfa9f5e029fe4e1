/*
 * Binds the activity_person_detail layout, whose root is a ConstraintLayout, to five typed fields.
 * inflate builds the tree, and bind resolves each view by id before the private constructor runs.
 * The included toolbar is looked up under R.id.tran_toolbar and stored as its TranToolbarBinding.
 * Any absent view makes bind throw a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;
import com.renvaro.coaching.widget.custom.TxtMoreViewH;

public final class ActivityPersonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView briefIntroduction;

  @NonNull
  public final LinearLayout mineCheckIcon;

  /**
   * Found under tran_toolbar, not the tranToolbar id the pay bindings use; these are separate
   * resource ids, so renaming one layout's include affects only its own binding.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final RoundImageView userImg;

  /**
   * Typed as TxtMoreViewH rather than TextView; the element under user_name must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TxtMoreViewH userName;

  private ActivityPersonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView briefIntroduction, @NonNull LinearLayout mineCheckIcon,
      @NonNull TranToolbarBinding tranToolbar, @NonNull RoundImageView userImg,
      @NonNull TxtMoreViewH userName) {
    this.rootView = rootView;
    this.briefIntroduction = briefIntroduction;
    this.mineCheckIcon = mineCheckIcon;
    this.tranToolbar = tranToolbar;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so root is the layout root; it is attached by hand only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups begin with brief_introduction, so if both it and user_name are missing, the message
    // names brief_introduction.
    missingId: {
      id = R.id.brief_introduction;
      TextView briefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (briefIntroduction == null) {
        break missingId;
      }

      id = R.id.mine_check_icon;
      LinearLayout mineCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckIcon == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its inner views are resolved by
      // TranToolbarBinding.bind.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TxtMoreViewH userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the rootView field's
      // type.
      return new ActivityPersonDetailBinding((ConstraintLayout) rootView, briefIntroduction,
          mineCheckIcon, binding_tranToolbar, userImg, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
