/*
 * Binds the activity_mood layout, whose root is a ConstraintLayout, to twenty-five public fields:
 * twenty-four views and one nested binding for an included toolbar. The two inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * finds each required view by id in alphabetical order and leaves the labelled block at the first
 * one that is missing. A complete set reaches the private constructor, so callers can use every
 * field without null checks.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;
import com.renvaro.coaching.widget.ncalender.CalendarView;

public final class ActivityMoodBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CalendarView from the ncalender package, so the layout must use that
   * class or a subclass under this id, not another calendar widget.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImgTxtLeftRight closeEdit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final ConstraintLayout editContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout moodCl;

  @NonNull
  public final TextView moodContent;

  @NonNull
  public final ConstraintLayout moodDes;

  @NonNull
  public final LinearLayout moodEdit;

  @NonNull
  public final TextView moodEditTitle;

  @NonNull
  public final RecyclerView moodFindMore;

  @NonNull
  public final ImageView moodImg;

  @NonNull
  public final TextView moodNum;

  @NonNull
  public final LinearLayout moodOverTxt;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final TextView moodTv;

  @NonNull
  public final TxtImgLeftRight moodTxt;

  @NonNull
  public final TextView sure;

  @NonNull
  public final LinearLayout topbar;

  /**
   * A binding object for the included toolbar layout, not a view; its own fields give access to
   * the toolbar's children.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final TextView tv1;

  /**
   * view and view2 are typed as plain View, so any view class declared under these ids passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The lookup requires a RecyclerView or a subclass under this id.
   */
  @NonNull
  public final RecyclerView wheelView;

  /**
   * Reached only from bind once all twenty-five values are non-null. The argument order matches
   * the alphabetical order of the lookups.
   */
  private ActivityMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImgTxtLeftRight closeEdit,
      @NonNull EditText content, @NonNull TextView contentNum,
      @NonNull ConstraintLayout editContent, @NonNull ImageView iv1,
      @NonNull ConstraintLayout moodCl, @NonNull TextView moodContent,
      @NonNull ConstraintLayout moodDes, @NonNull LinearLayout moodEdit,
      @NonNull TextView moodEditTitle, @NonNull RecyclerView moodFindMore,
      @NonNull ImageView moodImg, @NonNull TextView moodNum,
      @NonNull LinearLayout moodOverTxt, @NonNull TextView moodTitle,
      @NonNull TextView moodTv, @NonNull TxtImgLeftRight moodTxt, @NonNull TextView sure,
      @NonNull LinearLayout topbar, @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar,
      @NonNull TextView tv1, @NonNull View view, @NonNull View view2,
      @NonNull RecyclerView wheelView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeEdit = closeEdit;
    this.content = content;
    this.contentNum = contentNum;
    this.editContent = editContent;
    this.iv1 = iv1;
    this.moodCl = moodCl;
    this.moodContent = moodContent;
    this.moodDes = moodDes;
    this.moodEdit = moodEdit;
    this.moodEditTitle = moodEditTitle;
    this.moodFindMore = moodFindMore;
    this.moodImg = moodImg;
    this.moodNum = moodNum;
    this.moodOverTxt = moodOverTxt;
    this.moodTitle = moodTitle;
    this.moodTv = moodTv;
    this.moodTxt = moodTxt;
    this.sure = sure;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.tv1 = tv1;
    this.view = view;
    this.view2 = view2;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no container layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent;
    // attaching, when asked for, is done next by hand.
    View root = inflater.inflate(R.layout.activity_mood, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. It throws NullPointerException naming the first
   * missing id, or ClassCastException when a found view does not match its field's class.
   */
  @NonNull
  public static ActivityMoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches beneath the root only; the root view itself is never matched,
      // even if it carries this id.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_edit;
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

      id = R.id.edit_content;
      ConstraintLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mood_cl;
      ConstraintLayout moodCl = ViewBindings.findChildViewById(rootView, id);
      if (moodCl == null) {
        break missingId;
      }

      id = R.id.mood_content;
      TextView moodContent = ViewBindings.findChildViewById(rootView, id);
      if (moodContent == null) {
        break missingId;
      }

      id = R.id.mood_des;
      ConstraintLayout moodDes = ViewBindings.findChildViewById(rootView, id);
      if (moodDes == null) {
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

      id = R.id.mood_find_more;
      RecyclerView moodFindMore = ViewBindings.findChildViewById(rootView, id);
      if (moodFindMore == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      id = R.id.mood_num;
      TextView moodNum = ViewBindings.findChildViewById(rootView, id);
      if (moodNum == null) {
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

      id = R.id.mood_tv;
      TextView moodTv = ViewBindings.findChildViewById(rootView, id);
      if (moodTv == null) {
        break missingId;
      }

      id = R.id.mood_txt;
      TxtImgLeftRight moodTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodTxt == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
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
      // The toolbar's nested binding is built at once, before tv1, view, view2 and wheelView are
      // looked up. A failure inside the toolbar layout therefore wins over a later missing id.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wheelView;
      RecyclerView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check: a layout whose root has another
      // class fails here with ClassCastException after all children were found.
      return new ActivityMoodBinding((ConstraintLayout) rootView, calendarView, closeEdit, content,
          contentNum, editContent, iv1, moodCl, moodContent, moodDes, moodEdit, moodEditTitle,
          moodFindMore, moodImg, moodNum, moodOverTxt, moodTitle, moodTv, moodTxt, sure, topbar,
          binding_tranNoBottomToolbar, tv1, view, view2, wheelView);
    }
    // Example: if calendarView through sure are found but topbar is absent, id still holds
    // R.id.topbar and getResourceName turns it into a name of the form package:id/topbar. Ids
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's NonNull result always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
