/*
 * Binds the activity_mood_achievement layout, whose root is a RelativeLayout, to twenty-three
 * public fields: twenty-two views and one nested binding for an included toolbar. Both inflate
 * overloads inflate the layout detached and then pass the root to bind, which is also usable on a
 * root inflated elsewhere. bind checks the ids one after another in alphabetical order and stops
 * at the first missing one. The private constructor runs only once all of them are found, so a
 * returned binding never holds a null field.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;

public final class ActivityMoodAchievementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImgTxtLeftRight closeEdit;

  /**
   * Looked up as an EditText, so the layout must declare this id on an EditText or a subclass of
   * it, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView getAllLockAchievement;

  @NonNull
  public final TextView getAllUnlockAchievement;

  @NonNull
  public final TextView getUnlockAchievement;

  @NonNull
  public final RecyclerView lockAchievementList;

  @NonNull
  public final LinearLayout lockAchievementTitle;

  @NonNull
  public final LinearLayout moodCard;

  @NonNull
  public final LinearLayout moodEdit;

  @NonNull
  public final TextView moodEditTitle;

  @NonNull
  public final TextView moodEmpty;

  @NonNull
  public final ImageView moodImg;

  @NonNull
  public final LinearLayout moodLl;

  @NonNull
  public final LinearLayout moodOverTxt;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final TxtImgLeftRight moodTxt;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through that object's fields.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final RecyclerView unlockAchievementList;

  @NonNull
  public final LinearLayout unlockAchievementTitle;

  /**
   * Called only from bind, after all twenty-three lookups succeed, so none of the arguments is
   * null. The parameters follow the same alphabetical id order as the lookups, which is where a
   * new view belongs when the layout gains one.
   */
  private ActivityMoodAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImgTxtLeftRight closeEdit, @NonNull EditText content,
      @NonNull TextView contentNum, @NonNull TextView description,
      @NonNull TextView getAllLockAchievement, @NonNull TextView getAllUnlockAchievement,
      @NonNull TextView getUnlockAchievement, @NonNull RecyclerView lockAchievementList,
      @NonNull LinearLayout lockAchievementTitle, @NonNull LinearLayout moodCard,
      @NonNull LinearLayout moodEdit, @NonNull TextView moodEditTitle, @NonNull TextView moodEmpty,
      @NonNull ImageView moodImg, @NonNull LinearLayout moodLl,
      @NonNull LinearLayout moodOverTxt, @NonNull TextView moodTitle,
      @NonNull TxtImgLeftRight moodTxt, @NonNull TextView more, @NonNull LinearLayout topbar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar,
      @NonNull RecyclerView unlockAchievementList, @NonNull LinearLayout unlockAchievementTitle) {
    this.rootView = rootView;
    this.closeEdit = closeEdit;
    this.content = content;
    this.contentNum = contentNum;
    this.description = description;
    this.getAllLockAchievement = getAllLockAchievement;
    this.getAllUnlockAchievement = getAllUnlockAchievement;
    this.getUnlockAchievement = getUnlockAchievement;
    this.lockAchievementList = lockAchievementList;
    this.lockAchievementTitle = lockAchievementTitle;
    this.moodCard = moodCard;
    this.moodEdit = moodEdit;
    this.moodEditTitle = moodEditTitle;
    this.moodEmpty = moodEmpty;
    this.moodImg = moodImg;
    this.moodLl = moodLl;
    this.moodOverTxt = moodOverTxt;
    this.moodTitle = moodTitle;
    this.moodTxt = moodTxt;
    this.more = more;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.unlockAchievementList = unlockAchievementList;
    this.unlockAchievementTitle = unlockAchievementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMoodAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so its return value is the layout root itself
    // rather than the parent, and bind always receives that root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_mood_achievement, parent, false);
    // parent is annotated nullable, but it must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws; it never returns null. It fails with NullPointerException naming
   * the first missing id, or with ClassCastException when a view's class does not match its field
   * type.
   */
  @NonNull
  public static ActivityMoodAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_edit;
      // findChildViewById looks through the root's descendants but not the root itself, so an id
      // placed on the root view would not be found here.
      ImgTxtLeftRight closeEdit = ViewBindings.findChildViewById(rootView, id);
      if (closeEdit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.get_all_lock_achievement;
      TextView getAllLockAchievement = ViewBindings.findChildViewById(rootView, id);
      if (getAllLockAchievement == null) {
        break missingId;
      }

      id = R.id.get_all_unlock_achievement;
      TextView getAllUnlockAchievement = ViewBindings.findChildViewById(rootView, id);
      if (getAllUnlockAchievement == null) {
        break missingId;
      }

      id = R.id.get_unlock_achievement;
      TextView getUnlockAchievement = ViewBindings.findChildViewById(rootView, id);
      if (getUnlockAchievement == null) {
        break missingId;
      }

      id = R.id.lock_achievement_list;
      RecyclerView lockAchievementList = ViewBindings.findChildViewById(rootView, id);
      if (lockAchievementList == null) {
        break missingId;
      }

      id = R.id.lock_achievement_title;
      LinearLayout lockAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockAchievementTitle == null) {
        break missingId;
      }

      id = R.id.mood_card;
      LinearLayout moodCard = ViewBindings.findChildViewById(rootView, id);
      if (moodCard == null) {
        break missingId;
      }

      id = R.id.mood_edit;
      LinearLayout moodEdit = ViewBindings.findChildViewById(rootView, id);
      if (moodEdit == null) {
        break missingId;
      }

      id = R.id.mood_edit_title;
      TextView moodEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodEditTitle == null) {
        break missingId;
      }

      id = R.id.mood_empty;
      TextView moodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (moodEmpty == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      id = R.id.mood_ll;
      LinearLayout moodLl = ViewBindings.findChildViewById(rootView, id);
      if (moodLl == null) {
        break missingId;
      }

      id = R.id.mood_over_txt;
      LinearLayout moodOverTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodOverTxt == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.mood_txt;
      TxtImgLeftRight moodTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodTxt == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the last two ids are
      // checked. Any failure inside the toolbar layout therefore surfaces before a missing
      // unlockAchievementList or unlockAchievementTitle would be reported.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.unlock_achievement_list;
      RecyclerView unlockAchievementList = ViewBindings.findChildViewById(rootView, id);
      if (unlockAchievementList == null) {
        break missingId;
      }

      id = R.id.unlock_achievement_title;
      LinearLayout unlockAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockAchievementTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root class fails
      // here even though every child was found.
      return new ActivityMoodAchievementBinding((RelativeLayout) rootView, closeEdit, content,
          contentNum, description, getAllLockAchievement, getAllUnlockAchievement,
          getUnlockAchievement, lockAchievementList, lockAchievementTitle, moodCard, moodEdit,
          moodEditTitle, moodEmpty, moodImg, moodLl, moodOverTxt, moodTitle, moodTxt, more, topbar,
          binding_tranNoBottomToolbar, unlockAchievementList, unlockAchievementTitle);
    }
    // Example: if every view up to more is present but topbar is absent, id holds R.id.topbar and
    // the message names it. The remaining ids are never checked, so only the first missing view is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
