/*
 * Binds the activity_social_image_loader layout to a count text view and a ViewPager under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds the two ids in
 * order and throws naming the first one absent.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvaro.coaching.R;

public final class ActivitySocialImageLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scaleImageCount;

  @NonNull
  public final ViewPager scaleImageViewPager;

  /**
   * Private; only bind creates instances, and only after both lookups succeed.
   */
  private ActivitySocialImageLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView scaleImageCount, @NonNull ViewPager scaleImageViewPager) {
    this.rootView = rootView;
    this.scaleImageCount = scaleImageCount;
    this.scaleImageViewPager = scaleImageViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, because attaching is left to addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_social_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialImageLoaderBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error names the view that failed.
    int id;
    missingId: {
      id = R.id.scale_image_count;
      // If scale_image_count is absent, the block exits here and the ViewPager is never looked up.
      TextView scaleImageCount = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageCount == null) {
        break missingId;
      }

      id = R.id.scale_image_view_pager;
      ViewPager scaleImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though both children were
      // found.
      return new ActivitySocialImageLoaderBinding((RelativeLayout) rootView, scaleImageCount,
          scaleImageViewPager);
    }
    // Produces a name such as package:id/scale_image_view_pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
