/*
 * Binds the fragment_my_course layout, a LinearLayout root with four children found by id:
 * empty_image, empty_text, nullData and reList. inflate creates the tree without attaching through
 * the inflater. bind then collects the views in alphabetical order of field name and stops at the
 * first missing id. The field named fragmentMyCoach is simply the root, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class FragmentMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Set from the root view rather than from a search, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout fragmentMyCoach;

  @NonNull
  public final LinearLayout nullData;

  @NonNull
  public final RecyclerView reList;

  private FragmentMyCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull LinearLayout fragmentMyCoach,
      @NonNull LinearLayout nullData, @NonNull RecyclerView reList) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.fragmentMyCoach = fragmentMyCoach;
    this.nullData = nullData;
    this.reList = reList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a non-null parent may be combined with attachToParent true; the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.fragment_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_image;
      // A null result means no descendant of rootView carries this id; the root itself is not
      // searched.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The same cast is repeated at construction. Both throw ClassCastException if the root is
      // another layout type.
      LinearLayout fragmentMyCoach = (LinearLayout) rootView;

      id = R.id.nullData;
      LinearLayout nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.reList;
      RecyclerView reList = ViewBindings.findChildViewById(rootView, id);
      if (reList == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null lookup left the block before this line.
      return new FragmentMyCourseBinding((LinearLayout) rootView, emptyImage, emptyText,
          fragmentMyCoach, nullData, reList);
    }
    // Only the first absent id is reported, for example "com.renvaro.coaching:id/reList" when reList
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
