/*
 * Binds the z_social_comment_reply layout, a reply row with expandable content, a user icon, three
 * text labels and a like counter. inflate creates the view and forwards its root to bind. bind
 * searches the root's children for six IDs and throws on the first one missing. socialCommentChild
 * is the root itself, cast rather than searched for, so it equals getRoot.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.custom.ExpandableTextView;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZSocialCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView commentReplyContent;

  @NonNull
  public final RoundImageView commentReplyUserIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImgTxtLeftRight likeNum;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView rightText;

  /**
   * This is the same LinearLayout instance as rootView, not a nested child.
   */
  @NonNull
  public final LinearLayout socialCommentChild;

  /**
   * bind passes the same view as both rootView and socialCommentChild.
   */
  private ZSocialCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView commentReplyContent,
      @NonNull RoundImageView commentReplyUserIcon, @NonNull TextView leftText,
      @NonNull ImgTxtLeftRight likeNum, @NonNull TextView middleText,
      @NonNull TextView rightText, @NonNull LinearLayout socialCommentChild) {
    this.rootView = rootView;
    this.commentReplyContent = commentReplyContent;
    this.commentReplyUserIcon = commentReplyUserIcon;
    this.leftText = leftText;
    this.likeNum = likeNum;
    this.middleText = middleText;
    this.rightText = rightText;
    this.socialCommentChild = socialCommentChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZSocialCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSocialCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the reply root, which bind casts to
    // LinearLayout. Attaching, when requested, is done by addView next.
    View root = inflater.inflate(R.layout.z_social_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSocialCommentReplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The order of the checks decides which ID is reported. If comment_reply_content exists but
    // comment_reply_user_icon does not, the message names comment_reply_user_icon even if later
    // views are also missing.
    missingId: {
      id = R.id.comment_reply_content;
      ExpandableTextView commentReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyContent == null) {
        break missingId;
      }

      id = R.id.comment_reply_user_icon;
      RoundImageView commentReplyUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyUserIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.like_num;
      ImgTxtLeftRight likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root's own ID cannot be found by searching its children, so the root is reused here.
      LinearLayout socialCommentChild = (LinearLayout) rootView;

      // The cast fails with ClassCastException if the view is not a LinearLayout.
      return new ZSocialCommentReplyBinding((LinearLayout) rootView, commentReplyContent,
          commentReplyUserIcon, leftText, likeNum, middleText, rightText, socialCommentChild);
    }
    // id still names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
