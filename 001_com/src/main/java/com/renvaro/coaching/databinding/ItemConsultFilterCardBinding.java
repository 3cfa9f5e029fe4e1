/*
 * Binds the item_consult_filter_card layout to typed view references, so calling code can fill in
 * a coach card's picture, name, experience, work, price and two LikeView controls without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves the
 * required children by id in a fixed order and either returns the finished binding or throws on
 * the first id it cannot find. getRoot hands back the LinearLayout that bind received, which is
 * the same object stored as llRootItemConsultCard.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.LikeView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemConsultFilterCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the incoming view to LinearLayout, so a root of another
   * type fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout card;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final LikeView collection;

  @NonNull
  public final LikeView collection2;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView iconIn;

  /**
   * Same object as rootView. bind takes it from the cast root rather than from a child lookup, so
   * no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayout llRootItemConsultCard;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView work;

  private ItemConsultFilterCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout card, @NonNull RelativeLayout cardBg, @NonNull ImageView coachImg,
      @NonNull TextView coachName, @NonNull LikeView collection, @NonNull LikeView collection2,
      @NonNull TextView experience, @NonNull ImageView iconIn,
      @NonNull LinearLayout llRootItemConsultCard, @NonNull TextView money, @NonNull TextView work) {
    this.rootView = rootView;
    this.card = card;
    this.cardBg = cardBg;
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
  public static ItemConsultFilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultFilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build LayoutParams of the parent's
    // type from the root's XML attributes. Attachment then happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_filter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultFilterCardBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it names the first view not found. For example, if
    // card and card_bg resolve but coach_img is absent, the message reports coach_img.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.card;
      ShapeLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_bg;
      RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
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

      return new ItemConsultFilterCardBinding((LinearLayout) rootView, card, cardBg, coachImg,
          coachName, collection, collection2, experience, iconIn, llRootItemConsultCard, money,
          work);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
