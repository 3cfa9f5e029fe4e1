/*
 * Binds the z_social_comment_other layout: a LinearLayout holding an image, a nested RecyclerView,
 * a ConstraintLayout, an inner LinearLayout and a total label. inflate builds the view and calls
 * bind on its root. bind looks up five children by ID and throws a NullPointerException naming the
 * first one absent. The sixth field, zSocialItem, is not looked up; it is the root cast, so it and
 * getRoot return one object.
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

public final class ZSocialCommentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RecyclerView secondRV;

  @NonNull
  public final ConstraintLayout socialCommentMore;

  @NonNull
  public final LinearLayout socialCommentOther;

  @NonNull
  public final TextView socialCommentTotal;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout zSocialItem;

  /**
   * zSocialItem and rootView receive the same view from bind.
   */
  private ZSocialCommentOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView right,
      @NonNull RecyclerView secondRV, @NonNull ConstraintLayout socialCommentMore,
      @NonNull LinearLayout socialCommentOther, @NonNull TextView socialCommentTotal,
      @NonNull LinearLayout zSocialItem) {
    this.rootView = rootView;
    this.right = right;
    this.secondRV = secondRV;
    this.socialCommentMore = socialCommentMore;
    this.socialCommentOther = socialCommentOther;
    this.socialCommentTotal = socialCommentTotal;
    this.zSocialItem = zSocialItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZSocialCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSocialCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, and not the parent, is what attachToRoot false guarantees. This
    // keeps bind working on the layout's top view.
    View root = inflater.inflate(R.layout.z_social_comment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSocialCommentOtherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Children are checked in the order right, secondRV, social_comment_more,
    // social_comment_other, social_comment_total. The error reports whichever of these fails
    // first.
    missingId: {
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

      id = R.id.social_comment_total;
      TextView socialCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (socialCommentTotal == null) {
        break missingId;
      }

      // The root has this ID itself, and the child lookups would not match the root, so it is cast
      // instead.
      LinearLayout zSocialItem = (LinearLayout) rootView;

      // Both casts throw ClassCastException if the supplied view is not a LinearLayout.
      return new ZSocialCommentOtherBinding((LinearLayout) rootView, right, secondRV,
          socialCommentMore, socialCommentOther, socialCommentTotal, zSocialItem);
    }
    // Only a break reaches this line, leaving id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
