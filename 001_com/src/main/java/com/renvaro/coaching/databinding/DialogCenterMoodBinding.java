/*
 * Gives typed access to the dialog_center_mood layout: the close and moodImg ImageViews, and the
 * getReward, mood and moodTitle TextViews under a root LinearLayout. inflate creates the views and
 * forwards the root to bind. bind finds each child by id in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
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

public final class DialogCenterMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final TextView mood;

  @NonNull
  public final ImageView moodImg;

  @NonNull
  public final TextView moodTitle;

  private DialogCenterMoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView getReward, @NonNull TextView mood, @NonNull ImageView moodImg,
      @NonNull TextView moodTitle) {
    this.rootView = rootView;
    this.close = close;
    this.getReward = getReward;
    this.mood = mood;
    this.moodImg = moodImg;
    this.moodTitle = moodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind always receives the inflated root itself; with attach
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_center_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterMoodBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If close and mood_title are both absent, the first check breaks out with id equal to
    // R.id.close, and mood_title is never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.get_reward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.mood;
      TextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      // Every reference passed here has passed its null check; the root must be a LinearLayout for
      // the cast to hold.
      return new DialogCenterMoodBinding((LinearLayout) rootView, close, getReward, mood, moodImg,
          moodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
