/*
 * Holds typed references to the item_good_talk layout: one image view and two text views under a
 * LinearLayout root. Each inflate overload inflates the layout and passes the root to bind. bind
 * finds the three children by id in a fixed order and either returns a binding or throws at the
 * first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemGoodTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodTalk;

  @NonNull
  public final TextView goodTalkCommit;

  private ItemGoodTalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodImg,
      @NonNull TextView goodTalk, @NonNull TextView goodTalkCommit) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.goodTalk = goodTalk;
    this.goodTalkCommit = goodTalkCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching happens in the
    // addView below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_good_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodTalkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_talk;
      TextView goodTalk = ViewBindings.findChildViewById(rootView, id);
      if (goodTalk == null) {
        break missingId;
      }

      id = R.id.good_talk_commit;
      TextView goodTalkCommit = ViewBindings.findChildViewById(rootView, id);
      if (goodTalkCommit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemGoodTalkBinding((LinearLayout) rootView, goodImg, goodTalk, goodTalkCommit);
    }
    // id is the child that was not found, for example good_talk when good_img exists but good_talk
    // does not. getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
