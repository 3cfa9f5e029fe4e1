/*
 * Binds item_consult_coach, whose root is a ShapeLinearLayout. It contains an add-coach image, a
 * coach image and name, a portrait container and a position text. bind checks five child IDs in
 * order and reports the first one missing. itemConsultCoach is the root cast to ShapeLinearLayout,
 * and it is the same object getRoot returns.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemConsultCoachBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot gives callers that type without a cast of their own.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView addCoach;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final ShapeLinearLayout itemConsultCoach;

  @NonNull
  public final LinearLayout portrait;

  @NonNull
  public final TextView position;

  private ItemConsultCoachBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView addCoach, @NonNull ImageView coachImg, @NonNull TextView coachName,
      @NonNull ShapeLinearLayout itemConsultCoach, @NonNull LinearLayout portrait,
      @NonNull TextView position) {
    this.rootView = rootView;
    this.addCoach = addCoach;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.itemConsultCoach = itemConsultCoach;
    this.portrait = portrait;
    this.position = position;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Joining the parent is left to addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCoachBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_coach;
      ImageView addCoach = ViewBindings.findChildViewById(rootView, id);
      if (addCoach == null) {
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

      // Casting the root takes no lookup and cannot break out. A root of another type fails here
      // with ClassCastException.
      ShapeLinearLayout itemConsultCoach = (ShapeLinearLayout) rootView;

      id = R.id.portrait;
      LinearLayout portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The same root object is cast again for the rootView argument, so rootView and
      // itemConsultCoach are identical.
      return new ItemConsultCoachBinding((ShapeLinearLayout) rootView, addCoach, coachImg,
          coachName, itemConsultCoach, portrait, position);
    }
    // For example, if add_coach, coach_img and coach_name exist but portrait does not, id is
    // portrait and the message names it, without position being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
