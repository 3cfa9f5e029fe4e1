/*
 * Binds the item_achievement layout, a LinearLayout root that is also exposed as itemAchievement.
 * It holds three TextViews (achievement_title, achievement_condition, achievement_over_condition)
 * and two ImageViews, good_img and more. bind looks up the five children by id, with the root cast
 * placed among them, and passes everything to the private constructor. A missing child ends the
 * lookups and raises an exception naming it. Both inflate overloads inflate the layout and then go
 * through bind.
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

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementCondition;

  @NonNull
  public final TextView achievementOverCondition;

  @NonNull
  public final TextView achievementTitle;

  @NonNull
  public final ImageView goodImg;

  /**
   * Holds the same object as getRoot(); since it is never looked up, its presence is never
   * checked.
   */
  @NonNull
  public final LinearLayout itemAchievement;

  @NonNull
  public final ImageView more;

  private ItemAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementCondition, @NonNull TextView achievementOverCondition,
      @NonNull TextView achievementTitle, @NonNull ImageView goodImg,
      @NonNull LinearLayout itemAchievement, @NonNull ImageView more) {
    this.rootView = rootView;
    this.achievementCondition = achievementCondition;
    this.achievementOverCondition = achievementOverCondition;
    this.achievementTitle = achievementTitle;
    this.goodImg = goodImg;
    this.itemAchievement = itemAchievement;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only for layout parameters and the returned
    // root stays detached.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order. If both achievement_title and more are missing, the message
    // names achievement_title, the one reached first.
    int id;
    missingId: {
      id = R.id.achievement_condition;
      TextView achievementCondition = ViewBindings.findChildViewById(rootView, id);
      if (achievementCondition == null) {
        break missingId;
      }

      id = R.id.achievement_over_condition;
      TextView achievementOverCondition = ViewBindings.findChildViewById(rootView, id);
      if (achievementOverCondition == null) {
        break missingId;
      }

      id = R.id.achievement_title;
      TextView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because this cast runs before the last lookup, a wrong
      // root type throws ClassCastException even when more is also missing.
      LinearLayout itemAchievement = (LinearLayout) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // By this point every lookup has returned a non-null view, so every public field of the new
      // binding is set.
      return new ItemAchievementBinding((LinearLayout) rootView, achievementCondition,
          achievementOverCondition, achievementTitle, goodImg, itemAchievement, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
