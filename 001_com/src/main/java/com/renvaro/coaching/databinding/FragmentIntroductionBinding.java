/*
 * Binds the views of the fragment_introduction layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the bottom_btn subtree in its own nested
 * binding, and builds the single instance. getRoot then returns the ConstraintLayout that was
 * bound. Instances share no state, and each field keeps the view found at bind time for as long as
 * the binding lives.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so that getRoot can return that narrower type
   * instead of the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; ZCircleBtnBinding.bind builds it from the view
   * found under bottom_btn.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTime;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImgTxtLeftRight forbidNum;

  @NonNull
  public final ImgTxtLeftRight playNum;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ConstraintLayout userBar;

  /**
   * Private, so bind is the only way to make an instance, and every field is non-null once
   * construction ends.
   */
  private FragmentIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull TextView chapter,
      @NonNull RoundImageView coachImg, @NonNull TextView coachName, @NonNull TextView coachTime,
      @NonNull TextView collection, @NonNull TextView content, @NonNull ImgTxtLeftRight forbidNum,
      @NonNull ImgTxtLeftRight playNum, @NonNull LinearLayout second,
      @NonNull ConstraintLayout userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.chapter = chapter;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTime = coachTime;
    this.collection = collection;
    this.content = content;
    this.forbidNum = forbidNum;
    this.playNum = playNum;
    this.second = second;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params derived from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params suit that parent's type; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.bottom_btn;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id, which sends control to the error path.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw if a view that binding requires is missing.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.chapter;
      // The result is cast to the declared type without a check. A view with this id but another
      // type therefore throws ClassCastException here instead of breaking out.
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.coach_img;
      RoundImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_time;
      TextView coachTime = ViewBindings.findChildViewById(rootView, id);
      if (coachTime == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forbid_num;
      ImgTxtLeftRight forbidNum = ViewBindings.findChildViewById(rootView, id);
      if (forbidNum == null) {
        break missingId;
      }

      id = R.id.play_num;
      ImgTxtLeftRight playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.user_bar;
      ConstraintLayout userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, which decides which id is reported when
      // several are missing. The cast requires the layout root to be a ConstraintLayout.
      return new FragmentIntroductionBinding((ConstraintLayout) rootView, binding_bottomBtn,
          chapter, coachImg, coachName, coachTime, collection, content, forbidNum, playNum, second,
          userBar);
    }
    // This is reached only through break. getResourceName gives the full form, so a missing
    // coach_name yields "Missing required view with ID: com.renvaro.coaching:id/coach_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
