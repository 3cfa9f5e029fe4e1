/*
 * Binds a button-bar layout rooted at a RelativeLayout that holds a CgyBlurImage, four
 * ImgTxtLeftRight views and an ImageView. bind confirms each child by id in a fixed order, and the
 * constructor stores them as final fields, so holders of the binding can use every field without
 * null checks. If a lookup returns null, the labelled block is exited with id still naming that
 * view, and its resource name goes into a NullPointerException. The inflate overloads produce the
 * root and hand it to bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.CgyBlurImage;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;

public final class ZCircleBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, exposed under its own name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout bottomBtn;

  @NonNull
  public final CgyBlurImage btnBg;

  @NonNull
  public final ImgTxtLeftRight collectionNum;

  @NonNull
  public final ImgTxtLeftRight commentNum;

  @NonNull
  public final ImageView iconMorePoint;

  @NonNull
  public final ImgTxtLeftRight likeNum;

  @NonNull
  public final ImgTxtLeftRight shareNum;

  private ZCircleBtnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBtn,
      @NonNull CgyBlurImage btnBg, @NonNull ImgTxtLeftRight collectionNum,
      @NonNull ImgTxtLeftRight commentNum, @NonNull ImageView iconMorePoint,
      @NonNull ImgTxtLeftRight likeNum, @NonNull ImgTxtLeftRight shareNum) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnBg = btnBg;
    this.collectionNum = collectionNum;
    this.commentNum = commentNum;
    this.iconMorePoint = iconMorePoint;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZCircleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZCircleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means the returned view is
    // always the layout root; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.z_circle_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZCircleBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottomBtn field is the root itself, obtained by cast, because a child lookup never
      // matches the root view; a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout bottomBtn = (RelativeLayout) rootView;

      id = R.id.btnBg;
      CgyBlurImage btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.collection_num;
      ImgTxtLeftRight collectionNum = ViewBindings.findChildViewById(rootView, id);
      if (collectionNum == null) {
        break missingId;
      }

      id = R.id.comment_num;
      ImgTxtLeftRight commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.icon_more_point;
      ImageView iconMorePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconMorePoint == null) {
        break missingId;
      }

      id = R.id.like_num;
      ImgTxtLeftRight likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      ImgTxtLeftRight shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      return new ZCircleBtnBinding((RelativeLayout) rootView, bottomBtn, btnBg, collectionNum,
          commentNum, iconMorePoint, likeNum, shareNum);
    }
    // For example, "com.renvaro.coaching:id/btnBg" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
