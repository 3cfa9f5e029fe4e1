/*
 * Wraps the activity_image_viewer layout, whose root is a FrameLayout, so callers get its image
 * view and included toolbar as typed fields. The inflate overloads build the tree and call bind.
 * bind checks both children by id and throws a NullPointerException naming the first missing one
 * instead of returning a partial binding.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoView,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly, so the returned view is the layout's own root
    // that bind expects. The root is added to parent by hand only when requested.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // The toolbar is stored as its nested binding, not as the raw view found above.
      return new ActivityImageViewerBinding((FrameLayout) rootView, photoView, binding_tranToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
