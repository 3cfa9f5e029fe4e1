/*
 * Binds the views of the activity_qa_topic layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up eight ids in order. The toolbar id is found as a plain
 * view and wrapped in ToolbarBinding, so callers get that nested binding. The first id not found
 * ends the lookup with a NullPointerException naming it, and the root is cast to LinearLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQaTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  /**
   * The id is R.id.nullData, already camel case, so the field name matches it exactly.
   */
  @NonNull
  public final LinearLayout nullData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView titleName;

  /**
   * A nested binding built in bind from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView workImg;

  private ActivityQaTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RecyclerView list, @NonNull LinearLayout nullData,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView titleName,
      @NonNull ToolbarBinding toolbar, @NonNull ImageView workImg) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.list = list;
    this.nullData = nullData;
    this.smartRefresh = smartRefresh;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.workImg = workImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflation never attaches by itself, so
    // addView is the only attaching step.
    View root = inflater.inflate(R.layout.activity_qa_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nullData;
      LinearLayout nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is tested here. The view is then handed to ToolbarBinding.bind, and the
      // result is stored instead of the raw view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before workImg is looked up, so a failure inside this nested bind is reported ahead
      // of a missing workImg.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.workImg;
      ImageView workImg = ViewBindings.findChildViewById(rootView, id);
      if (workImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type fails here after all
      // eight lookups succeeded.
      return new ActivityQaTopicBinding((LinearLayout) rootView, emptyImage, emptyText, list,
          nullData, smartRefresh, titleName, binding_toolbar, workImg);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
