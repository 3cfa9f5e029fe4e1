/*
 * Binds the item_user layout, a ConstraintLayout root holding one RoundImageView and three
 * TextViews. A binding is created through inflate or directly through bind; either way, bind
 * fetches the four children by id in a fixed order and only then constructs the object. A lookup
 * that returns null ends the search and becomes a NullPointerException carrying that view's
 * resource name, so an instance never holds a null field.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coachAptitude;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView collection;

  /**
   * Reached only from bind, after every argument has been found; the fields are final, so the
   * bound views cannot be swapped later.
   */
  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coachAptitude,
      @NonNull RoundImageView coachImg, @NonNull TextView coachName, @NonNull TextView collection) {
    this.rootView = rootView;
    this.coachAptitude = coachAptitude;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.collection = collection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.coach_aptitude;
      TextView coachAptitude = ViewBindings.findChildViewById(rootView, id);
      if (coachAptitude == null) {
        break missingId;
      }

      id = R.id.coach_img;
      RoundImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after the four child lookups, so a wrong
      // root type shows up as ClassCastException instead of the missing-view message.
      return new ItemUserBinding((ConstraintLayout) rootView, coachAptitude, coachImg, coachName,
          collection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
