/*
 * Binds the item_circle_fans layout, a LinearLayout root with a RoundImageView and four text views
 * for name, adept, aptitude and collection. Each inflate overload inflates the layout and
 * delegates to bind. bind fetches the children in the order coach_adept, coach_aptitude,
 * coach_img, coach_name, collection. A binding object exists only once all five lookups return a
 * view, so every public field is non-null for callers.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemCircleFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachAdept;

  @NonNull
  public final TextView coachAptitude;

  /**
   * coachImg is typed as RoundImageView. A view of another class under coach_img throws
   * ClassCastException during bind, instead of the missing-ID error.
   */
  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView collection;

  private ItemCircleFansBinding(@NonNull LinearLayout rootView, @NonNull TextView coachAdept,
      @NonNull TextView coachAptitude, @NonNull RoundImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView collection) {
    this.rootView = rootView;
    this.coachAdept = coachAdept;
    this.coachAptitude = coachAptitude;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.collection = collection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation. The inflater receives parent for layout params
    // with attach set to false, and addView runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coach_adept;
      TextView coachAdept = ViewBindings.findChildViewById(rootView, id);
      if (coachAdept == null) {
        break missingId;
      }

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

      return new ItemCircleFansBinding((LinearLayout) rootView, coachAdept, coachAptitude,
          coachImg, coachName, collection);
    }
    // getResourceName turns the stored id into a readable name, such as
    // com.renvaro.coaching:id/coach_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
