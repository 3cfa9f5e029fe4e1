package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each instance pairs one inflated tree with its views and holds no other state.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are public final and assigned once by the constructor; callers use them directly
   * instead of calling findViewById again.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView aptitude;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView changePhoto;

  @NonNull
  public final ImageView changeRecording;

  @NonNull
  public final ImageView changeVideo;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout coachBar;

  @NonNull
  public final ImageView coachImg;

  /**
   * Typed as the app's RoundImageView, so the layout must declare that class under coach_img2 or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView coachImg2;

  @NonNull
  public final ImageView coachImgBg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final EditText edit;

  /**
   * ShapeTextView and ShapeLinearLayout come from the com.hjq.shape package; as with every field,
   * the declared class must match the class of the view in the layout.
   */
  @NonNull
  public final ShapeTextView evaluate;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView goodAt;

  @NonNull
  public final ImageView iconVipGold;

  @NonNull
  public final ShapeLinearLayout llEvaluate;

  /**
   * preview and remoteUserView are both TextureView and are told apart only by their IDs.
   */
  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextureView remoteUserView;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView table;

  @NonNull
  public final TextView timeCountdown;

  @NonNull
  public final ShapeTextView timeRemember;

  @NonNull
  public final RelativeLayout tip;

  /**
   * Holds a ToolbarBinding, not a View: views inside it are reached through this binding, and its
   * root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout tranToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView voice;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the parameters, so
   * reordering one list without the other would mix up same-typed views such as the many
   * ImageViews.
   */
  private ActivityVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull TextView aptitude, @NonNull LinearLayout bottom, @NonNull ImageView changePhoto,
      @NonNull ImageView changeRecording, @NonNull ImageView changeVideo,
      @NonNull RecyclerView chatList, @NonNull ConstraintLayout coachBar,
      @NonNull ImageView coachImg, @NonNull RoundImageView coachImg2, @NonNull ImageView coachImgBg,
      @NonNull TextView coachName, @NonNull EditText edit, @NonNull ShapeTextView evaluate,
      @NonNull ImageView fullscreen, @NonNull TextView goodAt, @NonNull ImageView iconVipGold,
      @NonNull ShapeLinearLayout llEvaluate, @NonNull TextureView preview,
      @NonNull TextureView remoteUserView, @NonNull TextView send, @NonNull ImageView smile,
      @NonNull TextView table, @NonNull TextView timeCountdown, @NonNull ShapeTextView timeRemember,
      @NonNull RelativeLayout tip, @NonNull ToolbarBinding toolbar,
      @NonNull ConstraintLayout tranToolbar, @NonNull TextView tv1, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.add = add;
    this.aptitude = aptitude;
    this.bottom = bottom;
    this.changePhoto = changePhoto;
    this.changeRecording = changeRecording;
    this.changeVideo = changeVideo;
    this.chatList = chatList;
    this.coachBar = coachBar;
    this.coachImg = coachImg;
    this.coachImg2 = coachImg2;
    this.coachImgBg = coachImgBg;
    this.coachName = coachName;
    this.edit = edit;
    this.evaluate = evaluate;
    this.fullscreen = fullscreen;
    this.goodAt = goodAt;
    this.iconVipGold = iconVipGold;
    this.llEvaluate = llEvaluate;
    this.preview = preview;
    this.remoteUserView = remoteUserView;
    this.send = send;
    this.smile = smile;
    this.table = table;
    this.timeCountdown = timeCountdown;
    this.timeRemember = timeRemember;
    this.tip = tip;
    this.toolbar = toolbar;
    this.tranToolbar = tranToolbar;
    this.tv1 = tv1;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the new root instead of parent,
    // which only supplies layout params. A null parent with attachToParent true throws
    // NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed check below leaves this labelled block; the block itself ends only by returning,
    // so reaching the code after it means a lookup failed.
    missingId: {
      id = R.id.add;
      // findChildViewById checks the root's children and returns null when the ID is absent; its
      // generic result is cast to the variable's type.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.aptitude;
      TextView aptitude = ViewBindings.findChildViewById(rootView, id);
      if (aptitude == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.change_photo;
      ImageView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.change_recording;
      ImageView changeRecording = ViewBindings.findChildViewById(rootView, id);
      if (changeRecording == null) {
        break missingId;
      }

      id = R.id.change_video;
      ImageView changeVideo = ViewBindings.findChildViewById(rootView, id);
      if (changeVideo == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.coach_bar;
      ConstraintLayout coachBar = ViewBindings.findChildViewById(rootView, id);
      if (coachBar == null) {
        break missingId;
      }

      id = R.id.coach_img;
      ImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_img2;
      RoundImageView coachImg2 = ViewBindings.findChildViewById(rootView, id);
      if (coachImg2 == null) {
        // Only the first missing view is reported: if coach_img2 is absent, id stays
        // R.id.coach_img2 and the remaining lookups never run.
        break missingId;
      }

      id = R.id.coach_img_bg;
      ImageView coachImgBg = ViewBindings.findChildViewById(rootView, id);
      if (coachImgBg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.evaluate;
      ShapeTextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.goodAt;
      TextView goodAt = ViewBindings.findChildViewById(rootView, id);
      if (goodAt == null) {
        break missingId;
      }

      id = R.id.icon_vip_gold;
      ImageView iconVipGold = ViewBindings.findChildViewById(rootView, id);
      if (iconVipGold == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      ShapeLinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.remoteUserView;
      TextureView remoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.table;
      TextView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time_countdown;
      TextView timeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdown == null) {
        break missingId;
      }

      id = R.id.time_remember;
      ShapeTextView timeRemember = ViewBindings.findChildViewById(rootView, id);
      if (timeRemember == null) {
        break missingId;
      }

      id = R.id.tip;
      RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because ToolbarBinding.bind, not this class, resolves the views
      // inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tran_toolbar, tv1 and voice are checked, so the nested binding is built and
      // then dropped if one of those is missing; any exception from ToolbarBinding.bind propagates
      // unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tran_toolbar;
      ConstraintLayout tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here. The nested binding_toolbar goes into the
      // toolbar field.
      return new ActivityVideoChatBinding((RelativeLayout) rootView, add, aptitude, bottom,
          changePhoto, changeRecording, changeVideo, chatList, coachBar, coachImg, coachImg2,
          coachImgBg, coachName, edit, evaluate, fullscreen, goodAt, iconVipGold, llEvaluate,
          preview, remoteUserView, send, smile, table, timeCountdown, timeRemember, tip,
          binding_toolbar, tranToolbar, tv1, voice);
    }
    // Converts the failed int ID into its resource name in package:id/entry form, such as one
    // ending in id/voice when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
