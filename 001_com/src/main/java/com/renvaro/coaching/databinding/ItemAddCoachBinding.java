/*
 * Binds the item_add_coach layout, whose root is a ShapeConstraintLayout also exposed as card. The
 * root holds an ImageView coach_img, TextViews coach_name, experience and work, and two LikeView
 * widgets, collection and collection2. bind casts the root first, then looks up the six children
 * in order and throws naming the first one missing. The two inflate overloads inflate the layout
 * and call bind, and the private constructor only stores the references.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.LikeView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemAddCoachBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the root itself under another name, so card and getRoot() return the same object on
   * every instance.
   */
  @NonNull
  public final ShapeConstraintLayout card;

  @NonNull
  public final ImageView coachImg;

  @NonNull
  public final TextView coachName;

  /**
   * There are two separate required LikeView children; both must exist, each under its own id, or
   * bind fails.
   */
  @NonNull
  public final LikeView collection;

  @NonNull
  public final LikeView collection2;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView work;

  private ItemAddCoachBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout card, @NonNull ImageView coachImg,
      @NonNull TextView coachName, @NonNull LikeView collection, @NonNull LikeView collection2,
      @NonNull TextView experience, @NonNull TextView work) {
    this.rootView = rootView;
    this.card = card;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.collection = collection;
    this.collection2 = collection2;
    this.experience = experience;
    this.work = work;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the inflater returns the layout root rather than
    // parent; when asked, addView below does the attaching, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCoachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. It cannot reach the throw, since only the breaks
      // after a lookup lead there; a wrong root type ends in ClassCastException instead.
      ShapeConstraintLayout card = (ShapeConstraintLayout) rootView;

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
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than being reported as missing.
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

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // The same ShapeConstraintLayout is passed twice, once as the root and once as card.
      return new ItemAddCoachBinding((ShapeConstraintLayout) rootView, card, coachImg, coachName,
          collection, collection2, experience, work);
    }
    // Names the first missing child in lookup order, for example "Missing required view with ID:
    // com.renvaro.coaching:id/work".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
