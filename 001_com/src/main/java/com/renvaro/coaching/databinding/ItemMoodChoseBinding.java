/*
 * Holds typed references to the views of the item_mood_chose layout, so callers can reach them
 * without searching the tree again. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind finds each required child by ID in a fixed order and puts them into
 * one instance whose fields never change. If any child is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that ID. The root must be a LinearLayout, and it is
 * exposed both through getRoot and as itemMoodChose.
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

public final class ItemMoodChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root to LinearLayout and stores it under
   * this name as well.
   */
  @NonNull
  public final LinearLayout itemMoodChose;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv2;

  @NonNull
  public final LinearLayout lv3;

  @NonNull
  public final LinearLayout lv4;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final LinearLayout lv6;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final LinearLayout point;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * every argument for null.
   */
  private ItemMoodChoseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemMoodChose,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lv2, @NonNull LinearLayout lv3,
      @NonNull LinearLayout lv4, @NonNull LinearLayout lv5, @NonNull LinearLayout lv6,
      @NonNull TextView moodTitle, @NonNull LinearLayout point, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.itemMoodChose = itemMoodChose;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.moodTitle = moodTitle;
    this.point = point;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the root is added below by hand.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mood_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodChoseBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException, not the missing-ID exception.
    LinearLayout itemMoodChose = (LinearLayout) rootView;

    // id is set before each lookup, so after a break it still names the child that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.lv1;
      // findChildViewById returns null when no child carries the ID. The result is cast to the
      // type of the variable, so a view of the wrong type raises ClassCastException.
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      LinearLayout lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      LinearLayout lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.lv5;
      LinearLayout lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.lv6;
      LinearLayout lv6 = ViewBindings.findChildViewById(rootView, id);
      if (lv6 == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.point;
      LinearLayout point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemMoodChoseBinding((LinearLayout) rootView, itemMoodChose, lv1, lv2, lv3, lv4,
          lv5, lv6, moodTitle, point, v1, v2);
    }
    // For example, if lv3 is missing, id still holds R.id.lv3 here, and the message ends with its
    // full resource name, "com.renvaro.coaching:id/lv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
