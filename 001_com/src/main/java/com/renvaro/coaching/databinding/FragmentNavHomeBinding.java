/*
 * Binds the views of the fragment_nav_home layout, whose root is a RelativeLayout, to 24 typed
 * final fields, four of them custom widgets from the app's widget.custom package and two of them
 * Material TabLayouts. inflate builds the tree and delegates to bind, which walks the required ids
 * in a fixed sequence and stops at the first one that is absent, reporting it in a
 * NullPointerException. Only a full set of views reaches the private constructor, and no field is
 * reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImageOverlayView;
import com.renvaro.coaching.widget.custom.RoundImageView;
import com.renvaro.coaching.widget.custom.TouchInterceptorLayout;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNavHomeBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this layout's root must be one; getRoot returns
   * it with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageOverlayView coachingList;

  @NonNull
  public final TextView displayWelcome;

  @NonNull
  public final RelativeLayout floor2;

  @NonNull
  public final LinearLayout floor3;

  @NonNull
  public final TextView homeHi;

  @NonNull
  public final ImageView homeIconNotice;

  @NonNull
  public final ImageView homeIconSearch;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final TabLayout homeTab2;

  @NonNull
  public final RelativeLayout mood;

  @NonNull
  public final RecyclerView moodList;

  @NonNull
  public final ImageView moodMore;

  @NonNull
  public final TextView moodText;

  @NonNull
  public final TxtImgLeftRight more;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final ConstraintLayout myCourse;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TouchInterceptorLayout viewPagerContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameter order matches the argument list built in bind, so adding a view means updating
   * the field, this constructor and that call together.
   */
  private FragmentNavHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageOverlayView coachingList, @NonNull TextView displayWelcome,
      @NonNull RelativeLayout floor2, @NonNull LinearLayout floor3, @NonNull TextView homeHi,
      @NonNull ImageView homeIconNotice, @NonNull ImageView homeIconSearch,
      @NonNull TabLayout homeTab, @NonNull TabLayout homeTab2, @NonNull RelativeLayout mood,
      @NonNull RecyclerView moodList, @NonNull ImageView moodMore, @NonNull TextView moodText,
      @NonNull TxtImgLeftRight more, @NonNull TextView msgIcon, @NonNull ConstraintLayout myCourse,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nowTime,
      @NonNull TextView scheduleTitle, @NonNull ImageView share, @NonNull TextView tip,
      @NonNull RoundImageView userImg, @NonNull TouchInterceptorLayout viewPagerContainer,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coachingList = coachingList;
    this.displayWelcome = displayWelcome;
    this.floor2 = floor2;
    this.floor3 = floor3;
    this.homeHi = homeHi;
    this.homeIconNotice = homeIconNotice;
    this.homeIconSearch = homeIconSearch;
    this.homeTab = homeTab;
    this.homeTab2 = homeTab2;
    this.mood = mood;
    this.moodList = moodList;
    this.moodMore = moodMore;
    this.moodText = moodText;
    this.more = more;
    this.msgIcon = msgIcon;
    this.myCourse = myCourse;
    this.nestedScrollView = nestedScrollView;
    this.nowTime = nowTime;
    this.scheduleTitle = scheduleTitle;
    this.share = share;
    this.tip = tip;
    this.userImg = userImg;
    this.viewPagerContainer = viewPagerContainer;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same RelativeLayout on every call, namely the view passed to bind; after the
   * one-argument inflate it is an unattached root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, so
   * LayoutInflater ignores them.
   */
  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; it is added with addView afterwards, and parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree holding these ids can be bound, not only one built by inflate, as long as its
   * root is a RelativeLayout.
   */
  @NonNull
  public static FragmentNavHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With 24 lookups, the id in the message is the earliest absent one in this sequence. If
    // my_course and tip are both missing, the break happens at my_course and tip is never checked.
    missingId: {
      id = R.id.coaching_list;
      // The generic lookup result is cast to the declared widget class here, so a view with this
      // id of another class throws ClassCastException rather than reaching the null check.
      ImageOverlayView coachingList = ViewBindings.findChildViewById(rootView, id);
      if (coachingList == null) {
        break missingId;
      }

      id = R.id.display_welcome;
      TextView displayWelcome = ViewBindings.findChildViewById(rootView, id);
      if (displayWelcome == null) {
        break missingId;
      }

      id = R.id.floor_2;
      RelativeLayout floor2 = ViewBindings.findChildViewById(rootView, id);
      if (floor2 == null) {
        break missingId;
      }

      id = R.id.floor_3;
      LinearLayout floor3 = ViewBindings.findChildViewById(rootView, id);
      if (floor3 == null) {
        break missingId;
      }

      id = R.id.home_hi;
      TextView homeHi = ViewBindings.findChildViewById(rootView, id);
      if (homeHi == null) {
        break missingId;
      }

      // homeIconNotice, msgIcon and viewpager reuse ids also looked up by the course binding, and
      // the first two by the consult binding as well. Each binding searches only below its own
      // root, so the same id yields a different view per layout.
      id = R.id.homeIconNotice;
      ImageView homeIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeIconNotice == null) {
        break missingId;
      }

      id = R.id.home_icon_search;
      ImageView homeIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeIconSearch == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tab2;
      TabLayout homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.mood;
      RelativeLayout mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.mood_list;
      RecyclerView moodList = ViewBindings.findChildViewById(rootView, id);
      if (moodList == null) {
        break missingId;
      }

      id = R.id.mood_more;
      ImageView moodMore = ViewBindings.findChildViewById(rootView, id);
      if (moodMore == null) {
        break missingId;
      }

      id = R.id.mood_text;
      TextView moodText = ViewBindings.findChildViewById(rootView, id);
      if (moodText == null) {
        break missingId;
      }

      id = R.id.more;
      TxtImgLeftRight more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.my_course;
      ConstraintLayout myCourse = ViewBindings.findChildViewById(rootView, id);
      if (myCourse == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.now_time;
      TextView nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      TouchInterceptorLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all 24 views were found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentNavHomeBinding((RelativeLayout) rootView, coachingList, displayWelcome,
          floor2, floor3, homeHi, homeIconNotice, homeIconSearch, homeTab, homeTab2, mood, moodList,
          moodMore, moodText, more, msgIcon, myCourse, nestedScrollView, nowTime, scheduleTitle,
          share, tip, userImg, viewPagerContainer, viewpager);
    }
    // The resource name, not the raw integer, goes into the message, so the failing layout entry
    // can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
