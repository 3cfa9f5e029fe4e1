/*
 * Binds the dialog_center_achievement layout to typed fields: a root LinearLayout, the TextViews
 * achievementNum, getReward, goodTalk, time and title, and the ImageView iconLock. inflate creates
 * the view tree and passes its root to bind. bind resolves the six children in declaration order
 * and returns a binding whose fields are all non-null. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogCenterAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementNum;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final TextView goodTalk;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DialogCenterAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementNum, @NonNull TextView getReward, @NonNull TextView goodTalk,
      @NonNull ImageView iconLock, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.achievementNum = achievementNum;
    this.getReward = getReward;
    this.goodTalk = goodTalk;
    this.iconLock = iconLock;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root is done separately so it
    // happens after inflation and only on request.
    View root = inflater.inflate(R.layout.dialog_center_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAchievementBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call and leaves id set to the id that was not
    // found.
    missingId: {
      id = R.id.achievement_num;
      TextView achievementNum = ViewBindings.findChildViewById(rootView, id);
      if (achievementNum == null) {
        break missingId;
      }

      id = R.id.get_reward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.good_talk;
      TextView goodTalk = ViewBindings.findChildViewById(rootView, id);
      if (goodTalk == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      // findChildViewById returns its result with the type of the receiving variable, so a view
      // with id icon_lock that is not an ImageView fails at this assignment with
      // ClassCastException.
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root must be a LinearLayout.
      return new DialogCenterAchievementBinding((LinearLayout) rootView, achievementNum, getReward,
          goodTalk, iconLock, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
