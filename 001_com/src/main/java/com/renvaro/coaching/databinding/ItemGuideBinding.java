/*
 * Holds typed references to the views of the item_guide layout. The inflate overloads create the
 * view tree and delegate to bind. bind looks up description, experience_check and experience_name
 * by id and uses the root LinearLayout itself as the experience field. A binding is returned only
 * when all three children were found.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout experience;

  @NonNull
  public final CheckBox experienceCheck;

  @NonNull
  public final TextView experienceName;

  private ItemGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout experience, @NonNull CheckBox experienceCheck,
      @NonNull TextView experienceName) {
    this.rootView = rootView;
    this.description = description;
    this.experience = experience;
    this.experienceCheck = experienceCheck;
    this.experienceName = experienceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root but does not receive it here. The view
    // is added below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // experience is not searched for. It is the root cast to LinearLayout, so experience and
      // getRoot refer to one view, and a root of another class throws ClassCastException.
      LinearLayout experience = (LinearLayout) rootView;

      // Lookups run in field order, so if both description and experience_check are absent, the
      // error names description.
      id = R.id.experience_check;
      CheckBox experienceCheck = ViewBindings.findChildViewById(rootView, id);
      if (experienceCheck == null) {
        break missingId;
      }

      id = R.id.experience_name;
      TextView experienceName = ViewBindings.findChildViewById(rootView, id);
      if (experienceName == null) {
        break missingId;
      }

      return new ItemGuideBinding((LinearLayout) rootView, description, experience, experienceCheck,
          experienceName);
    }
    // id holds the child that stopped the block, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
