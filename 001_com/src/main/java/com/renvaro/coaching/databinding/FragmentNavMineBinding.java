/*
 * Binds the views of the fragment_nav_mine layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach each one without their own lookups. A caller either lets inflate
 * build the view tree from the layout and pass it on, or hands an already inflated root straight
 * to bind. bind looks up thirty-three child views by resource ID in a fixed order and constructs
 * the binding only once every one of them has been found. The first missing ID ends the search
 * with an exception naming it. All fields are final, so one instance stays tied to the one view
 * tree it was built from.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;
import com.renvaro.coaching.widget.custom.TxtMoreViewH;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * non-null by construction, because bind refuses any tree that lacks one of the IDs.
 */
public final class FragmentNavMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id, for example
   * fansNum for R.id.fans_num and floor1 for R.id.floor_1. findChildViewById casts its result to
   * the field's type, so a layout that declares a different class for one of these IDs fails with
   * a ClassCastException inside bind.
   */
  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ConstraintLayout floor1;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TxtMoreViewH getReward;

  @NonNull
  public final TxtMoreViewH helpCenter;

  @NonNull
  public final ImageView homeIconNotice;

  @NonNull
  public final ImageView ivMineWallet;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final TextView levelExper;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView levelTip;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final ConstraintLayout llWelfare;

  @NonNull
  public final ImageView mineIconShare;

  @NonNull
  public final ProgressBar mineUserProgress;

  @NonNull
  public final TextView moodNum;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final TxtMoreViewH serviceTel;

  @NonNull
  public final ImageView startYellow;

  @NonNull
  public final TxtMoreViewH sysSetting;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvMineVolume;

  @NonNull
  public final TextView tvMineWallet;

  @NonNull
  public final TextView tvMineWalletDesc;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView userId;

  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private so that only bind can create instances, and only after every view has been checked for
   * null. It just stores the arguments, in the same order as the field declarations.
   */
  private FragmentNavMineBinding(@NonNull LinearLayout rootView, @NonNull TextView fansNum,
      @NonNull ConstraintLayout floor1, @NonNull TextView followNum,
      @NonNull TxtMoreViewH getReward, @NonNull TxtMoreViewH helpCenter,
      @NonNull ImageView homeIconNotice, @NonNull ImageView ivMineWallet,
      @NonNull ImageView ivShopping, @NonNull TextView levelExper, @NonNull TextView levelNum,
      @NonNull TextView levelTip, @NonNull TextView likeNum, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike, @NonNull LinearLayout llMood,
      @NonNull ConstraintLayout llWelfare, @NonNull ImageView mineIconShare,
      @NonNull ProgressBar mineUserProgress, @NonNull TextView moodNum, @NonNull TextView msgIcon,
      @NonNull ConstraintLayout order, @NonNull TxtMoreViewH serviceTel,
      @NonNull ImageView startYellow, @NonNull TxtMoreViewH sysSetting,
      @NonNull TextView tvMineOrder, @NonNull TextView tvMineVolume, @NonNull TextView tvMineWallet,
      @NonNull TextView tvMineWalletDesc, @NonNull TextView tvShopping, @NonNull TextView userId,
      @NonNull RoundImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.fansNum = fansNum;
    this.floor1 = floor1;
    this.followNum = followNum;
    this.getReward = getReward;
    this.helpCenter = helpCenter;
    this.homeIconNotice = homeIconNotice;
    this.ivMineWallet = ivMineWallet;
    this.ivShopping = ivShopping;
    this.levelExper = levelExper;
    this.levelNum = levelNum;
    this.levelTip = levelTip;
    this.likeNum = likeNum;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llMood = llMood;
    this.llWelfare = llWelfare;
    this.mineIconShare = mineIconShare;
    this.mineUserProgress = mineUserProgress;
    this.moodNum = moodNum;
    this.msgIcon = msgIcon;
    this.order = order;
    this.serviceTel = serviceTel;
    this.startYellow = startYellow;
    this.sysSetting = sysSetting;
    this.tvMineOrder = tvMineOrder;
    this.tvMineVolume = tvMineVolume;
    this.tvMineWallet = tvMineWallet;
    this.tvMineWalletDesc = tvMineWalletDesc;
    this.tvShopping = tvShopping;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * Returns the root that bind was given, already narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the new root unattached to any
   * container.
   */
  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params for the root, and attaching is done separately below. This keeps the returned
    // view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nav_mine, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree for this layout. rootView must itself be a LinearLayout, or
   * the cast in the constructor call throws a ClassCastException even when every ID is found.
   */
  @NonNull
  public static FragmentNavMineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it still holds the ID that
    // was not found.
    int id;
    // Labelled block used as a jump target: any failed lookup breaks out to the error path below
    // and skips the constructor call. Lookups run in this fixed order and stop at the first miss,
    // so if both fans_num and order were absent, the error would name only fans_num.
    missingId: {
      id = R.id.fans_num;
      // Searches beneath rootView for the ID; a null result means the inflated tree has no view
      // with it.
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.floor_1;
      ConstraintLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.get_reward;
      TxtMoreViewH getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.help_center;
      TxtMoreViewH helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.homeIconNotice;
      ImageView homeIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeIconNotice == null) {
        break missingId;
      }

      id = R.id.iv_mine_wallet;
      ImageView ivMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWallet == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.level_exper;
      TextView levelExper = ViewBindings.findChildViewById(rootView, id);
      if (levelExper == null) {
        break missingId;
      }

      id = R.id.level_num;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.level_tip;
      TextView levelTip = ViewBindings.findChildViewById(rootView, id);
      if (levelTip == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      ConstraintLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.mine_icon_share;
      ImageView mineIconShare = ViewBindings.findChildViewById(rootView, id);
      if (mineIconShare == null) {
        break missingId;
      }

      id = R.id.mine_user_progress;
      ProgressBar mineUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (mineUserProgress == null) {
        break missingId;
      }

      id = R.id.mood_num;
      TextView moodNum = ViewBindings.findChildViewById(rootView, id);
      if (moodNum == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.order;
      ConstraintLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.service_tel;
      TxtMoreViewH serviceTel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTel == null) {
        break missingId;
      }

      id = R.id.start_yellow;
      ImageView startYellow = ViewBindings.findChildViewById(rootView, id);
      if (startYellow == null) {
        break missingId;
      }

      id = R.id.sys_setting;
      TxtMoreViewH sysSetting = ViewBindings.findChildViewById(rootView, id);
      if (sysSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_order;
      TextView tvMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrder == null) {
        break missingId;
      }

      id = R.id.tv_mine_volume;
      TextView tvMineVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVolume == null) {
        break missingId;
      }

      id = R.id.tv_mine_wallet;
      TextView tvMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWallet == null) {
        break missingId;
      }

      id = R.id.tv_mine_wallet_desc;
      TextView tvMineWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWalletDesc == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The argument order must match the
      // constructor's parameter list exactly. Several neighbouring parameters share a type, such
      // as levelExper, levelNum and levelTip, so a swap would still compile but would bind the
      // wrong view.
      return new FragmentNavMineBinding((LinearLayout) rootView, fansNum, floor1, followNum,
          getReward, helpCenter, homeIconNotice, ivMineWallet, ivShopping, levelExper, levelNum,
          levelTip, likeNum, llFans, llFollow, llLike, llMood, llWelfare, mineIconShare,
          mineUserProgress, moodNum, msgIcon, order, serviceTel, startYellow, sysSetting,
          tvMineOrder, tvMineVolume, tvMineWallet, tvMineWalletDesc, tvShopping, userId, userImg,
          userName);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message reads like
    // package:id/fans_num rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks one of these views fail at bind time, instead of
    // later at the first access to the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
