/*
 * Holds direct references to the children of the item_course_introduction layout, so callers can
 * set the coach image, text fields and user bar without repeated id lookups. Both inflate
 * overloads end in bind, which finds each child in a fixed order, wraps the bottom_btn subtree in
 * its own ZCircleBtnBinding and only then calls the private constructor. If any child is absent,
 * bind throws a NullPointerException that names it, so a returned instance has every field set.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the found bottom_btn child to
   * ZCircleBtnBinding.bind and stores that result.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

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
  public final TextView second;

  @NonNull
  public final ConstraintLayout userBar;

  private ItemCourseIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull RoundImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView coachTime, @NonNull TextView collection,
      @NonNull TextView content, @NonNull TextView second,
      @NonNull ConstraintLayout userBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTime = coachTime;
    this.collection = collection;
    this.content = content;
    this.second = second;
    this.userBar = userBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build matching layout params without
    // attaching the view. Attaching happens only through addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. Since id still holds the id that was
    // being looked up, the message names the first missing child in this order.
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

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

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.user_bar;
      ConstraintLayout userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type ends in ClassCastException,
      // not the missing-id message.
      return new ItemCourseIntroductionBinding((ConstraintLayout) rootView, binding_bottomBtn,
          coachImg, coachName, coachTime, collection, content, second, userBar);
    }
    // Example: with coach_name absent, id equals R.id.coach_name here and the message ends with
    // its resource name in package:id/coach_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
