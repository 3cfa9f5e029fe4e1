/*
 * Binds item_consult_card, a LinearLayout row. It holds a ShapeConstraintLayout card, a coach
 * image and name, two LikeView controls, experience, money and work texts, and an icon. inflate
 * produces the tree, and bind resolves nine child IDs in a fixed order, throwing on the first one
 * absent. llRootItemConsultCard is the root cast to LinearLayout, so it and getRoot are the same
 * object.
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
import com.renvaro.coaching.widget.custom.LikeView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemConsultCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout card;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  /**
   * collection and collection2 have distinct IDs, and both are required.
   */
  @NonNull
  public final LikeView collection;

  @NonNull
  public final LikeView collection2;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView iconIn;

  @NonNull
  public final LinearLayout llRootItemConsultCard;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView work;

  private ItemConsultCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout card, @NonNull ImageView coachImg,
      @NonNull TextView coachName, @NonNull LikeView collection, @NonNull LikeView collection2,
      @NonNull TextView experience, @NonNull ImageView iconIn,
      @NonNull LinearLayout llRootItemConsultCard, @NonNull TextView money, @NonNull TextView work) {
    this.rootView = rootView;
    this.card = card;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.collection = collection;
    this.collection2 = collection2;
    this.experience = experience;
    this.iconIn = iconIn;
    this.llRootItemConsultCard = llRootItemConsultCard;
    this.money = money;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. Attaching happens below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_consult_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.collection;
      LikeView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection2;
      // Each LikeView is checked on its own. For example, a layout with collection but without
      // collection2 fails here and the message names collection2.
      LikeView collection2 = ViewBindings.findChildViewById(rootView, id);
      if (collection2 == null) {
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

      // This step uses the root rather than a child, so it can never trigger the break. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llRootItemConsultCard = (LinearLayout) rootView;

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

      // Every field is non-null once this line is reached, since each lookup above broke out on
      // null.
      return new ItemConsultCardBinding((LinearLayout) rootView, card, coachImg, coachName,
          collection, collection2, experience, iconIn, llRootItemConsultCard, money, work);
    }
    // id holds the last ID assigned before the break, which is the first missing child in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
