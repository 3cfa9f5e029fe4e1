/*
 * Binds the item_course_card layout, a LinearLayout root around a ShapeConstraintLayout card, to
 * typed references. These cover its images, texts, a blur image, two LikeView controls, three
 * ImgTxtLeftRight counters and a spacer view. The inflate overloads create the tree and call bind,
 * which resolves seventeen child ids one after another, so every field except rootView has a
 * missing-id check. A missing id stops the sequence with a NullPointerException naming that id;
 * otherwise the constructor receives the views in declaration order.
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
import com.renvaro.coaching.widget.CgyBlurImage;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.LikeView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemCourseCardBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind obtains it by casting only at the constructor
   * call, so a root of another type throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgCourse;

  @NonNull
  public final CgyBlurImage btnBg;

  /**
   * Found by id under the root rather than being the root itself, so card and getRoot return
   * different views here.
   */
  @NonNull
  public final ShapeConstraintLayout card;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTitle;

  @NonNull
  public final LikeView collection;

  @NonNull
  public final LikeView collection2;

  /**
   * The same type serves comment_num, like_num and share_num; the three are told apart only by the
   * id each was found under.
   */
  @NonNull
  public final ImgTxtLeftRight commentNum;

  @NonNull
  public final TextView courseBuy;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final ImgTxtLeftRight likeNum;

  @NonNull
  public final LinearLayout llCoach;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImgTxtLeftRight shareNum;

  /**
   * Declared as a plain View, so any view type that carries the space id in the layout satisfies
   * bind.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView work;

  private ItemCourseCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgCourse,
      @NonNull CgyBlurImage btnBg, @NonNull ShapeConstraintLayout card, @NonNull ImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView coachTitle, @NonNull LikeView collection,
      @NonNull LikeView collection2, @NonNull ImgTxtLeftRight commentNum,
      @NonNull TextView courseBuy, @NonNull TextView courseTime, @NonNull ImgTxtLeftRight likeNum,
      @NonNull LinearLayout llCoach, @NonNull TextView money, @NonNull ImgTxtLeftRight shareNum,
      @NonNull View space, @NonNull TextView work) {
    this.rootView = rootView;
    this.bgCourse = bgCourse;
    this.btnBg = btnBg;
    this.card = card;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTitle = coachTitle;
    this.collection = collection;
    this.collection2 = collection2;
    this.commentNum = commentNum;
    this.courseBuy = courseBuy;
    this.courseTime = courseTime;
    this.likeNum = likeNum;
    this.llCoach = llCoach;
    this.money = money;
    this.shareNum = shareNum;
    this.space = space;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams type to the root's XML attributes. Attaching is done by
    // addView below, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardBinding bind(@NonNull View rootView) {
    // Set before each search so the error path can report which id failed. For example, if
    // share_num resolves but space does not, the break leaves the space id here.
    int id;
    missingId: {
      id = R.id.bg_course;
      ImageView bgCourse = ViewBindings.findChildViewById(rootView, id);
      if (bgCourse == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      // The generic findChildViewById returns the type the variable asks for. A view with this id
      // but a different class would fail here with ClassCastException rather than going through
      // the missing-id path.
      CgyBlurImage btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.card;
      ShapeConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coach_img;
      ImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coach_title;
      TextView coachTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachTitle == null) {
        break missingId;
      }

      id = R.id.collection;
      LikeView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection2;
      LikeView collection2 = ViewBindings.findChildViewById(rootView, id);
      if (collection2 == null) {
        break missingId;
      }

      id = R.id.comment_num;
      ImgTxtLeftRight commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.course_buy;
      TextView courseBuy = ViewBindings.findChildViewById(rootView, id);
      if (courseBuy == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.like_num;
      ImgTxtLeftRight likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll_coach;
      LinearLayout llCoach = ViewBindings.findChildViewById(rootView, id);
      if (llCoach == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.share_num;
      ImgTxtLeftRight shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the three ImgTxtLeftRight counters, so swapping them would still compile.
      return new ItemCourseCardBinding((LinearLayout) rootView, bgCourse, btnBg, card, coachImg,
          coachName, coachTitle, collection, collection2, commentNum, courseBuy, courseTime,
          likeNum, llCoach, money, shareNum, space, work);
    }
    // Only reached via a break; getResourceName expands id into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
