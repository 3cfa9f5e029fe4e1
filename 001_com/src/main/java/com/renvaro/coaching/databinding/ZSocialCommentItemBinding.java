/*
 * Binds the z_social_comment_item layout, a comment row with a user icon, name, time, expandable
 * content, like and comment counters, a nested RecyclerView and several containers. inflate
 * creates the row and passes its root to bind. bind resolves thirteen children one at a time and
 * stops at the first absent one with a NullPointerException. The root LinearLayout is exposed
 * twice, as getRoot and as socialCommentParent, so both refer to one object.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.custom.ExpandableTextView;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZSocialCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTxtLeftRight commentNum;

  @NonNull
  public final ImgTxtLeftRight likeNum;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RecyclerView secondRV;

  @NonNull
  public final ExpandableTextView socialCommentContent;

  @NonNull
  public final ConstraintLayout socialCommentMore;

  @NonNull
  public final LinearLayout socialCommentOther;

  /**
   * This is the root view itself, not a child, and is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout socialCommentParent;

  @NonNull
  public final TextView socialCommentTotal;

  @NonNull
  public final RoundImageView socialCommentUserIcon;

  @NonNull
  public final TextView time;

  /**
   * Unlike socialCommentParent, this is found among the root's children, so it is a separate view
   * from the root.
   */
  @NonNull
  public final LinearLayout zSocialItem;

  @NonNull
  public final LinearLayout zUnFullLikeBtn;

  @NonNull
  public final TextView zUnUserName;

  /**
   * The root arrives twice, once as rootView and once as socialCommentParent. bind passes the same
   * cast view for both.
   */
  private ZSocialCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTxtLeftRight commentNum, @NonNull ImgTxtLeftRight likeNum,
      @NonNull ImageView right, @NonNull RecyclerView secondRV,
      @NonNull ExpandableTextView socialCommentContent,
      @NonNull ConstraintLayout socialCommentMore, @NonNull LinearLayout socialCommentOther,
      @NonNull LinearLayout socialCommentParent, @NonNull TextView socialCommentTotal,
      @NonNull RoundImageView socialCommentUserIcon, @NonNull TextView time,
      @NonNull LinearLayout zSocialItem, @NonNull LinearLayout zUnFullLikeBtn,
      @NonNull TextView zUnUserName) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.likeNum = likeNum;
    this.right = right;
    this.secondRV = secondRV;
    this.socialCommentContent = socialCommentContent;
    this.socialCommentMore = socialCommentMore;
    this.socialCommentOther = socialCommentOther;
    this.socialCommentParent = socialCommentParent;
    this.socialCommentTotal = socialCommentTotal;
    this.socialCommentUserIcon = socialCommentUserIcon;
    this.time = time;
    this.zSocialItem = zSocialItem;
    this.zUnFullLikeBtn = zUnFullLikeBtn;
    this.zUnUserName = zUnUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZSocialCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row carries no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSocialCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind needs. With true it
    // would return the parent, and the lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.z_social_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSocialCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The lookups run in the order written. The id variable always holds the ID being tried, so
    // the error names the first missing view. For example, if comment_num and like_num exist but
    // right does not, the message names right and no later view is searched.
    missingId: {
      id = R.id.comment_num;
      ImgTxtLeftRight commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.like_num;
      ImgTxtLeftRight likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.secondRV;
      RecyclerView secondRV = ViewBindings.findChildViewById(rootView, id);
      if (secondRV == null) {
        break missingId;
      }

      id = R.id.social_comment_content;
      ExpandableTextView socialCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentContent == null) {
        break missingId;
      }

      id = R.id.social_comment_more;
      ConstraintLayout socialCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentMore == null) {
        break missingId;
      }

      id = R.id.social_comment_other;
      LinearLayout socialCommentOther = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentOther == null) {
        break missingId;
      }

      // The root holds this ID itself. A search through its children would not return it, so the
      // root is cast instead.
      LinearLayout socialCommentParent = (LinearLayout) rootView;

      id = R.id.social_comment_total;
      TextView socialCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentTotal == null) {
        break missingId;
      }

      id = R.id.social_comment_user_icon;
      RoundImageView socialCommentUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentUserIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.z_social_item;
      LinearLayout zSocialItem = ViewBindings.findChildViewById(rootView, id);
      if (zSocialItem == null) {
        break missingId;
      }

      id = R.id.z_un_full_like_btn;
      LinearLayout zUnFullLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (zUnFullLikeBtn == null) {
        break missingId;
      }

      id = R.id.z_un_user_name;
      TextView zUnUserName = ViewBindings.findChildViewById(rootView, id);
      if (zUnUserName == null) {
        break missingId;
      }

      // rootView and socialCommentParent are the same cast object, passed in two argument
      // positions.
      return new ZSocialCommentItemBinding((LinearLayout) rootView, commentNum, likeNum, right,
          secondRV, socialCommentContent, socialCommentMore, socialCommentOther, socialCommentParent,
          socialCommentTotal, socialCommentUserIcon, time, zSocialItem, zUnFullLikeBtn, zUnUserName);
    }
    // This runs only after a break, and id is the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
