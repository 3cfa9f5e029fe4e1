/*
 * Binds the dialog_translate_card layout, whose ConstraintLayout root holds fourteen required
 * children. They are a RecyclerView, a CardView, three ImageViews, six TextViews, a LinearLayout,
 * and the custom Radius4ImageView and RoundImageView. Either inflate overload, or a direct call to
 * bind, ends in bind. bind looks each child up by id under the root in a fixed order and
 * constructs the holder only when all are present. The fields are final and public, so callers
 * reach the views directly after that single lookup pass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius4ImageView;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class DialogTranslateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aptitude;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView down;

  @NonNull
  public final LinearLayout floor;

  @NonNull
  public final ImageView iconVipGold;

  /**
   * Declared as Radius4ImageView, so the layout element with id logo must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Radius4ImageView logo;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView table;

  /**
   * Declared as RoundImageView, so the cast in bind fails with ClassCastException if the teach_img
   * element is of another view type.
   */
  @NonNull
  public final RoundImageView teachImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private DialogTranslateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aptitude, @NonNull CardView card, @NonNull ImageView close,
      @NonNull TextView description, @NonNull ImageView down, @NonNull LinearLayout floor,
      @NonNull ImageView iconVipGold, @NonNull Radius4ImageView logo,
      @NonNull TextView shareFriend, @NonNull TextView table, @NonNull RoundImageView teachImg,
      @NonNull TextView tv1, @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.aptitude = aptitude;
    this.card = card;
    this.close = close;
    this.description = description;
    this.down = down;
    this.floor = floor;
    this.iconVipGold = iconVipGold;
    this.logo = logo;
    this.shareFriend = shareFriend;
    this.table = table;
    this.teachImg = teachImg;
    this.tv1 = tv1;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is done
    // by addView afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_translate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a child is missing the break leaves id
    // pointing at it. For example, if floor is absent, the five lookups before it have succeeded,
    // icon_vip_gold onward is never searched, and the error names floor.
    missingId: {
      id = R.id.aptitude;
      RecyclerView aptitude = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (aptitude == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.floor;
      LinearLayout floor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.icon_vip_gold;
      ImageView iconVipGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVipGold == null) {
        break missingId;
      }

      id = R.id.logo;
      Radius4ImageView logo = (Radius4ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.share_friend;
      TextView shareFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.table;
      TextView table = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.teach_img;
      RoundImageView teachImg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (teachImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. Because the lookups above run first, a wrong root
      // type is reported only after every child was found.
      return new DialogTranslateCardBinding((ConstraintLayout) rootView, aptitude, card, close,
          description, down, floor, iconVipGold, logo, shareFriend, table, teachImg, tv1, userName,
          userTitle);
    }
    // getResourceName converts the int id to a readable resource name for the message. The missing
    // view is then signalled by throwing NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
