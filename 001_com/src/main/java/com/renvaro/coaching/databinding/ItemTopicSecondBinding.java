/*
 * Wraps the item_topic_second layout, whose LinearLayout root carries seven required child views:
 * the more and title containers plus the text and image views around them. Both inflate overloads
 * produce a detached or attached root and pass it to bind, which is also the entry point for a
 * view that is already inflated. bind looks the children up by id in a fixed sequence and returns
 * a binding only once all are present; otherwise it raises a NullPointerException naming the
 * missing resource.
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

public final class ItemTopicSecondBinding implements ViewBinding {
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

  private ItemTopicSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout more,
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
  public static ItemTopicSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout attributes have no
    // container to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value at the layout's own root. Attaching through the
    // inflater would return the parent instead, and bind would then search the parent rather than
    // this layout.
    View root = inflater.inflate(R.layout.item_topic_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSecondBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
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

      return new ItemTopicSecondBinding((LinearLayout) rootView, more, moreIv, moreTv, title,
          titleContent, titleNum, workImg);
    }
    // getResourceName gives the full package:type/entry name of the id; for example, the name ends
    // in id/title_num when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
