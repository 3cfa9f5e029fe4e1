/*
 * Wraps the activity_course_detail layout, exposing buttons, a comment field, tab rows, pagers and
 * two included sub-layouts as typed final fields. Either inflate overload produces the tree and
 * passes it to bind. bind resolves children in field-name order, wrapping each included layout in
 * its own binding object as soon as it is found. Only when every lookup succeeds does the private
 * constructor run; otherwise the first absent id is thrown by name.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds 18 public references plus the private root; two of them are binding objects for included
 * layouts, the rest are widgets.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentFloor;

  @NonNull
  public final Button commit;

  /**
   * Typed as ShapeTextView from the com.hjq.shape library, so the layout must use that class for
   * this id or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView courseAdapter;

  @NonNull
  public final ImageView courseCoverOpen;

  /**
   * Stores the included layout's binding object, not its View, so the included children are
   * reached through it.
   */
  @NonNull
  public final CustomControllerViewBinding customControllerView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ConstraintLayout llCourse;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final LinearLayout second;

  /**
   * Two TabLayout fields and two ViewPager2 fields are bound independently; nothing in this class
   * links a tab row to a pager.
   */
  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TabLayout tab2;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Second included layout, stored the same way as customControllerView.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind, after all lookups and both nested bindings have
   * succeeded.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button buy,
      @NonNull EditText comment, @NonNull LinearLayout commentFloor, @NonNull Button commit,
      @NonNull ShapeTextView courseAdapter, @NonNull ImageView courseCoverOpen,
      @NonNull CustomControllerViewBinding customControllerView, @NonNull LinearLayout first,
      @NonNull LinearLayout llAll, @NonNull ConstraintLayout llCourse,
      @NonNull RelativeLayout rlSurfaceView, @NonNull LinearLayout second, @NonNull TabLayout tab1,
      @NonNull TabLayout tab2, @NonNull ConstraintLayout top,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar, @NonNull ViewPager2 viewPager1,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.buy = buy;
    this.comment = comment;
    this.commentFloor = commentFloor;
    this.commit = commit;
    this.courseAdapter = courseAdapter;
    this.courseCoverOpen = courseCoverOpen;
    this.customControllerView = customControllerView;
    this.first = first;
    this.llAll = llAll;
    this.llCourse = llCourse;
    this.rlSurfaceView = rlSurfaceView;
    this.second = second;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.top = top;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // On any null, control leaves the block with id set to the lookup that failed.
    missingId: {
      // Lookups run alphabetically by id name, so with buy and commit both absent only buy is
      // reported.
      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_floor;
      LinearLayout commentFloor = ViewBindings.findChildViewById(rootView, id);
      if (commentFloor == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.course_adapter;
      ShapeTextView courseAdapter = ViewBindings.findChildViewById(rootView, id);
      if (courseAdapter == null) {
        break missingId;
      }

      id = R.id.course_cover_open;
      ImageView courseCoverOpen = ViewBindings.findChildViewById(rootView, id);
      if (courseCoverOpen == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because its root type belongs to the
      // included file, not to this layout.
      id = R.id.custom_controller_view;
      View customControllerView = ViewBindings.findChildViewById(rootView, id);
      if (customControllerView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it raises stops bind
      // before first through viewPager2 are checked.
      CustomControllerViewBinding binding_customControllerView = CustomControllerViewBinding.bind(customControllerView);

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_course;
      ConstraintLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      // The mixed-case id is used as declared; its field name is rlSurfaceView.
      id = R.id.rl_surfaceView;
      RelativeLayout rlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (rlSurfaceView == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // Wrapped the same way as the custom controller view; the resulting binding object is what
      // the constructor receives.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.viewPager1;
      ViewPager2 viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the two nested binding objects
      // are passed in place of their Views.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, buy, comment, commentFloor,
          commit, courseAdapter, courseCoverOpen, binding_customControllerView, first, llAll,
          llCourse, rlSurfaceView, second, tab1, tab2, top, binding_tranNoBottomToolbar, viewPager1,
          viewPager2);
    }
    // id names the first failed lookup, which getResourceName turns into package:type/entry form;
    // the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
