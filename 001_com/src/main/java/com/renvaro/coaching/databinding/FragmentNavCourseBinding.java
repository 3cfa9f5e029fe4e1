/*
 * Binds the views of the fragment_nav_course layout, including its RecyclerView and ViewPager2, to
 * typed final fields. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the nine required children by id and calls the private constructor only when all
 * were found; otherwise it throws a NullPointerException naming the first missing resource.
 * Callers get the root through getRoot and reach children through the public fields.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;

public final class FragmentNavCourseBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIconCourse;

  @NonNull
  public final ImageView homeIconNotice;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RelativeLayout seachFloor;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentNavCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeIconCourse, @NonNull ImageView homeIconNotice,
      @NonNull TextView msgIcon, @NonNull RecyclerView rvCourse,
      @NonNull RelativeLayout seachFloor, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.homeIconCourse = homeIconCourse;
    this.homeIconNotice = homeIconNotice;
    this.msgIcon = msgIcon;
    this.rvCourse = rvCourse;
    this.seachFloor = seachFloor;
    this.searchBar = searchBar;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params during inflation. The root is added by
   * hand when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentNavCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // rv_course and viewpager are absent, id still holds rv_course at the break, since viewpager
    // is never reached.
    missingId: {
      id = R.id.home_icon_course;
      // The generic lookup result is cast at this assignment, so a view with this id of a
      // different class throws ClassCastException here instead of reaching the null check.
      ImageView homeIconCourse = ViewBindings.findChildViewById(rootView, id);
      if (homeIconCourse == null) {
        break missingId;
      }

      id = R.id.homeIconNotice;
      ImageView homeIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeIconNotice == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.seach_floor;
      RelativeLayout seachFloor = ViewBindings.findChildViewById(rootView, id);
      if (seachFloor == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentNavCourseBinding((LinearLayout) rootView, homeIconCourse, homeIconNotice,
          msgIcon, rvCourse, seachFloor, searchBar, searchImg, searchTv, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
