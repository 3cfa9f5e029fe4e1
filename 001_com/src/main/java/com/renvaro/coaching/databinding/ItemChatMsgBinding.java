/*
 * Binds the item_chat_msg layout, a LinearLayout root with two parallel groups, coach and user.
 * Each group has a LinearLayout container, a content text view and a RoundImageView. The inflate
 * overloads create the view tree and hand it to bind, which looks up all six children by ID in
 * declaration order. The binding is built only after every lookup succeeds, so a layout variant
 * lacking either side fails with a NullPointerException naming the first absent ID.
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
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the container for the coach side. coachContent and coachImg are looked up from the
   * root independently, not from within this view.
   */
  @NonNull
  public final LinearLayout coach;

  @NonNull
  public final TextView coachContent;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final LinearLayout user;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final RoundImageView userImg;

  private ItemChatMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coach,
      @NonNull TextView coachContent, @NonNull RoundImageView coachImg,
      @NonNull LinearLayout user, @NonNull TextView userContent,
      @NonNull RoundImageView userImg) {
    this.rootView = rootView;
    this.coach = coach;
    this.coachContent = coachContent;
    this.coachImg = coachImg;
    this.user = user;
    this.userContent = userContent;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    int id;
    // The block label has the same name as the String declared after it. Labels and variables live
    // in different namespaces in Java, so both names resolve.
    missingId: {
      id = R.id.coach;
      LinearLayout coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.coach_content;
      TextView coachContent = ViewBindings.findChildViewById(rootView, id);
      if (coachContent == null) {
        break missingId;
      }

      id = R.id.coach_img;
      RoundImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemChatMsgBinding((LinearLayout) rootView, coach, coachContent, coachImg, user,
          userContent, userImg);
    }
    // This line is reached only through a break, with id set to the failing lookup. For example, a
    // missing user_img gives a message ending in id/user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
