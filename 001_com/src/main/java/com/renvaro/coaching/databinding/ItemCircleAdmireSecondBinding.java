/*
 * Binds the item_circle_admire_second layout. Its ConstraintLayout root carries a RoundImageView,
 * coach name and time text views, an ExpandableTextView body, and text views named collection,
 * comment and zan. The inflate overloads inflate the layout and call bind, which resolves seven
 * children by ID in a fixed order and aliases the root as userBar. A missing child stops the
 * sequence at that point and raises a NullPointerException naming it, so views after it are not
 * checked.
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
import com.renvaro.coaching.custom.ExpandableTextView;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ItemCircleAdmireSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachTime;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView comment;

  /**
   * content is typed as the app's ExpandableTextView. A different view class under the content ID
   * throws ClassCastException at the assignment in bind, instead of the missing-ID error.
   */
  @NonNull
  public final ExpandableTextView content;

  /**
   * userBar refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout userBar;

  @NonNull
  public final TextView zan;

  private ItemCircleAdmireSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coachImg, @NonNull TextView coachName,
      @NonNull TextView coachTime, @NonNull TextView collection, @NonNull TextView comment,
      @NonNull ExpandableTextView content, @NonNull ConstraintLayout userBar,
      @NonNull TextView zan) {
    this.rootView = rootView;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.coachTime = coachTime;
    this.collection = collection;
    this.comment = comment;
    this.content = content;
    this.userBar = userBar;
    this.zan = zan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAdmireSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAdmireSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself does not attach the layout, because attach is passed as false.
    // attachToParent controls only the addView call that follows, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_circle_admire_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAdmireSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.coach_time;
      TextView coachTime = ViewBindings.findChildViewById(rootView, id);
      if (coachTime == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is reused as userBar through a cast, so no lookup between content and zan can
      // fail.
      ConstraintLayout userBar = (ConstraintLayout) rootView;

      id = R.id.zan;
      TextView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      return new ItemCircleAdmireSecondBinding((ConstraintLayout) rootView, coachImg, coachName,
          coachTime, collection, comment, content, userBar, zan);
    }
    // For example, a tree lacking zan passes every earlier lookup and ends here with id set to
    // R.id.zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
