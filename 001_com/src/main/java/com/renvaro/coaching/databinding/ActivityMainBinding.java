/*
 * Binds the activity_main layout to typed view fields. inflate builds the view tree with
 * LayoutInflater and passes its root to bind. bind looks up each required child by ID in a fixed
 * order and hands them all to the private constructor. The children are five LinearLayouts, four
 * icon ImageViews with matching badge Views, the ImageView hi, a FrameLayout container and a
 * RadioGroup. Every field is final and set once, so the binding holds the views that were present
 * when bind ran.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleBadge;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final View consultBadge;

  @NonNull
  public final ImageView consultIcon;

  @NonNull
  public final ImageView hi;

  @NonNull
  public final View homeBadge;

  @NonNull
  public final ImageView homeIcon;

  /**
   * Not a separate child: bind assigns this from the cast root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final View mineBadge;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final RadioGroup rgList;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View circleBadge,
      @NonNull ImageView circleIcon, @NonNull View consultBadge, @NonNull ImageView consultIcon,
      @NonNull ImageView hi, @NonNull View homeBadge, @NonNull ImageView homeIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llConsult, @NonNull LinearLayout llCourse, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull FrameLayout mainContainer, @NonNull View mineBadge,
      @NonNull ImageView mineIcon, @NonNull RadioGroup rgList) {
    this.rootView = rootView;
    this.circleBadge = circleBadge;
    this.circleIcon = circleIcon;
    this.consultBadge = consultBadge;
    this.consultIcon = consultIcon;
    this.hi = hi;
    this.homeBadge = homeBadge;
    this.homeIcon = homeIcon;
    this.layoutContent = layoutContent;
    this.llCircle = llCircle;
    this.llConsult = llConsult;
    this.llCourse = llCourse;
    this.llHome = llHome;
    this.llMine = llMine;
    this.mainContainer = mainContainer;
    this.mineBadge = mineBadge;
    this.mineIcon = mineIcon;
    this.rgList = rgList;
  }

  /**
   * Returns the root that was passed to bind. This is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the layout root, and bind needs the root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the ID that was not
    // found. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.circle_badge;
      // findChildViewById is generic, so a view found with the wrong type fails with
      // ClassCastException at this assignment rather than taking the null path.
      View circleBadge = ViewBindings.findChildViewById(rootView, id);
      if (circleBadge == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.consult_badge;
      View consultBadge = ViewBindings.findChildViewById(rootView, id);
      if (consultBadge == null) {
        break missingId;
      }

      id = R.id.consult_icon;
      ImageView consultIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultIcon == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.home_badge;
      View homeBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeBadge == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException here, before ll_circle and the
      // later IDs are checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mine_badge;
      View mineBadge = ViewBindings.findChildViewById(rootView, id);
      if (mineBadge == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.rg_list;
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, circleBadge, circleIcon,
          consultBadge, consultIcon, hi, homeBadge, homeIcon, layoutContent, llCircle, llConsult,
          llCourse, llHome, llMine, mainContainer, mineBadge, mineIcon, rgList);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the layout ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the first miss, so if several IDs are absent, only the earliest in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
