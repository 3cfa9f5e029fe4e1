/*
 * Binds the item_mood_find_more layout: a LinearLayout root and six required children, namely
 * texts, two ImageViews and the inner LinearLayout llRecord. The inflate overloads turn the layout
 * into views and call bind. bind looks each child up by ID in declaration order, keeps the
 * references in final fields, and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class ItemMoodFindMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a TextView, not an image view, so the arrow_right view in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final ImageView homeEvaluationItemIcon;

  @NonNull
  public final TextView homeEvaluationItemInfo;

  @NonNull
  public final TextView homeEvaluationItemTitle;

  @NonNull
  public final ImageView iconArrowRight;

  /**
   * A child of the root found by ID, not the root itself; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llRecord;

  /**
   * Reached only from bind after every lookup has returned a non-null view.
   */
  private ItemMoodFindMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView arrowRight,
      @NonNull ImageView homeEvaluationItemIcon, @NonNull TextView homeEvaluationItemInfo,
      @NonNull TextView homeEvaluationItemTitle, @NonNull ImageView iconArrowRight,
      @NonNull LinearLayout llRecord) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.homeEvaluationItemIcon = homeEvaluationItemIcon;
    this.homeEvaluationItemInfo = homeEvaluationItemInfo;
    this.homeEvaluationItemTitle = homeEvaluationItemTitle;
    this.iconArrowRight = iconArrowRight;
    this.llRecord = llRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mood_find_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodFindMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the exception after the block reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.arrow_right;
      // The generic lookup casts to the type of the variable, so a view with this ID but another
      // type throws ClassCastException instead of breaking out.
      TextView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.home_evaluation_item_icon;
      ImageView homeEvaluationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEvaluationItemIcon == null) {
        break missingId;
      }

      id = R.id.home_evaluation_item_info;
      TextView homeEvaluationItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeEvaluationItemInfo == null) {
        break missingId;
      }

      id = R.id.home_evaluation_item_title;
      TextView homeEvaluationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEvaluationItemTitle == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all six lookups have passed.
      return new ItemMoodFindMoreBinding((LinearLayout) rootView, arrowRight, homeEvaluationItemIcon,
          homeEvaluationItemInfo, homeEvaluationItemTitle, iconArrowRight, llRecord);
    }
    // getResourceName turns the int ID into a readable name like
    // "com.renvaro.coaching:id/ll_record" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
