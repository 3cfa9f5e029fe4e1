/*
 * Binds the item_round_img layout: a RelativeLayout root holding a RoundImageView and a TextView,
 * both required. inflate builds the tree and passes it to bind, which finds user_img then user_num
 * and throws naming the first one missing.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemRoundImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundImageView, so a different view class under user_img makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userNum;

  private ItemRoundImgBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView userImg,
      @NonNull TextView userNum) {
    this.rootView = rootView;
    this.userImg = userImg;
    this.userNum = userNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout params; attachToParent true calls addView, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_round_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup under way; if user_num alone is missing, user_img is found first and id
    // is left at R.id.user_num.
    missingId: {
      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_num;
      TextView userNum = ViewBindings.findChildViewById(rootView, id);
      if (userNum == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a RelativeLayout.
      return new ItemRoundImgBinding((RelativeLayout) rootView, userImg, userNum);
    }
    // Runs only after a break and names the missing id's resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
