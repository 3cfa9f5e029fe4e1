/*
 * Binds the item_my_coach layout, whose ConstraintLayout root is also exposed as card. Six
 * required children follow: coachImg, coachName, experience, iconIn, money and work. inflate
 * builds the tree and calls bind. bind casts the root first, then finds each child by ID and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemMyCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast and passes the root in for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView iconIn;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView work;

  private ItemMyCoachBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView coachImg, @NonNull TextView coachName, @NonNull TextView experience,
      @NonNull ImageView iconIn, @NonNull TextView money, @NonNull TextView work) {
    this.rootView = rootView;
    this.card = card;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.experience = experience;
    this.iconIn = iconIn;
    this.money = money;
    this.work = work;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoachBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-ID check.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // Holds the ID being searched, so after a break it names the child that was absent.
    int id;
    missingId: {
      id = R.id.coach_img;
      // Returns null when no child carries the ID, which breaks out to the throw below.
      ImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.icon_in;
      ImageView iconIn = ViewBindings.findChildViewById(rootView, id);
      if (iconIn == null) {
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

      // rootView is passed twice, once as the root and once as card, so getRoot() and card always
      // refer to one view.
      return new ItemMyCoachBinding((ConstraintLayout) rootView, card, coachImg, coachName,
          experience, iconIn, money, work);
    }
    // Only a break reaches here. For example, a missing money view gives "Missing required view
    // with ID: com.renvaro.coaching:id/money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
