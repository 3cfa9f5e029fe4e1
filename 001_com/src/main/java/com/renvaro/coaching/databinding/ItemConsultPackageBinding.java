/*
 * Binds the item_consult_package layout to typed references for a background image, coach image,
 * name, title, price and work text; its ConstraintLayout root doubles as the card view. The
 * inflate overloads create the tree and call bind. bind checks the required children in order and
 * either throws naming the first absent id or returns the binding. After that, getRoot and card
 * return the same ConstraintLayout.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemConsultPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCourse;

  /**
   * Not a child lookup: bind assigns the root view here, so card and getRoot() refer to one
   * object, and a change made through either shows on both.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView work;

  private ItemConsultPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCourse,
      @NonNull ConstraintLayout card, @NonNull ImageView coachImg, @NonNull TextView coachName,
      @NonNull TextView coachTitle, @NonNull TextView money, @NonNull TextView work) {
    this.rootView = rootView;
    this.bgCourse = bgCourse;
    this.card = card;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTitle = coachTitle;
    this.money = money;
    this.work = work;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root's XML layout attributes even though attachment
    // is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_course;
      ImageView bgCourse = ViewBindings.findChildViewById(rootView, id);
      if (bgCourse == null) {
        break missingId;
      }

      // The cast happens before the id checks that follow it and leaves id untouched. A root that
      // is not a ConstraintLayout therefore surfaces as ClassCastException, not through the
      // missing-id message.
      ConstraintLayout card = (ConstraintLayout) rootView;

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

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      return new ItemConsultPackageBinding((ConstraintLayout) rootView, bgCourse, card, coachImg,
          coachName, coachTitle, money, work);
    }
    // getResourceName turns the stored integer into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
