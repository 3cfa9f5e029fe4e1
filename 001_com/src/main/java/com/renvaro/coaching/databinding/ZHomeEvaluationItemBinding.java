/*
 * Turns the z_home_evaluation_item layout into an object that holds its root LinearLayout and six
 * child views. The inflate overloads build the view tree and hand it to bind. bind resolves each
 * id in a fixed order and stops at the first one that is missing. After construction, callers read
 * the public final fields and nothing is looked up again.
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

public final class ZHomeEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout llRecord;

  private ZHomeEvaluationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrowRight, @NonNull ImageView homeEvaluationItemIcon,
      @NonNull TextView homeEvaluationItemInfo, @NonNull TextView homeEvaluationItemTitle,
      @NonNull ImageView iconArrowRight, @NonNull LinearLayout llRecord) {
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
  public static ZHomeEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZHomeEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only informs the root's layout parameters.
    // Attachment happens once, through addView, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.z_home_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZHomeEvaluationItemBinding bind(@NonNull View rootView) {
    // Each step stores its resource id in id before the lookup. When a lookup returns null and
    // breaks out of the labeled block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.arrow_right;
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

      // The root is cast to LinearLayout here, so a layout with another kind of top element fails
      // with ClassCastException rather than the missing-view error.
      return new ZHomeEvaluationItemBinding((LinearLayout) rootView, arrowRight,
          homeEvaluationItemIcon, homeEvaluationItemInfo, homeEvaluationItemTitle, iconArrowRight,
          llRecord);
    }
    // If ll_record were absent, id would hold R.id.ll_record, and getResourceName would turn it
    // into the full package:id/ll_record name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
