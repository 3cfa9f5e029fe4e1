/*
 * Binds the item_topic_search layout: a LinearLayout root with seven required children, among them
 * the more and title containers with their text and image views. inflate builds the view tree from
 * the layout resource and hands it to bind, which may also be called on a view inflated elsewhere.
 * bind resolves the children in a fixed order and constructs the object only after every lookup
 * has returned a view, so each public field is non-null for the life of the instance.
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

public final class ItemTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final ImageView workImg;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private ItemTopicSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
      @NonNull ImageView moreIv, @NonNull TextView moreTv, @NonNull LinearLayout title,
      @NonNull TextView titleContent, @NonNull TextView titleNum, @NonNull ImageView workImg) {
    this.rootView = rootView;
    this.more = more;
    this.moreIv = moreIv;
    this.moreTv = moreTv;
    this.title = title;
    this.titleContent = titleContent;
    this.titleNum = titleNum;
    this.workImg = workImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_search, parent, false);
    // attachToParent is applied here by an explicit addView rather than by the inflater, so bind
    // always receives the layout's own root even when that root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first missing view. For example, if more and more_iv exist but more_tv
    // does not, id is R.id.more_tv when the block is left, and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.work_img;
      ImageView workImg = ViewBindings.findChildViewById(rootView, id);
      if (workImg == null) {
        break missingId;
      }

      return new ItemTopicSearchBinding((LinearLayout) rootView, more, moreIv, moreTv, title,
          titleContent, titleNum, workImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
