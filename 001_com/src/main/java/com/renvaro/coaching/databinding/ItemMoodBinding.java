/*
 * Holds typed references to the item_mood layout: two image views, mood_bg and mood_img, under a
 * RelativeLayout root. The inflate overloads create the tree and pass the root to bind. bind looks
 * up both children by id and returns a binding only when both exist.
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

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moodBg;

  @NonNull
  public final ImageView moodImg;

  private ItemMoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView moodBg,
      @NonNull ImageView moodImg) {
    this.rootView = rootView;
    this.moodBg = moodBg;
    this.moodImg = moodImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. addView attaches the view when
    // asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mood_bg;
      ImageView moodBg = ViewBindings.findChildViewById(rootView, id);
      if (moodBg == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      // Both images were found. The cast requires the layout root to be a RelativeLayout.
      return new ItemMoodBinding((RelativeLayout) rootView, moodBg, moodImg);
    }
    // id names the child that was missing. For example, mood_bg present and mood_img absent
    // reports mood_img, since mood_bg is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
