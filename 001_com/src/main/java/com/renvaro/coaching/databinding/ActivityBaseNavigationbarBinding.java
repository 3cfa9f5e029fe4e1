/*
 * Binds the navigation bar layout's views to typed final fields: left and right image buttons,
 * left and right text buttons, a title text and image, and a line view. The inflate overloads
 * build the tree, and bind resolves eight children by id, stopping at the first missing one with a
 * NullPointerException that names it. The root itself is exposed twice, as rootView through
 * getRoot and as navigationBarItem, so both fields point to the same RelativeLayout.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityBaseNavigationbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnImageButtonLeft;

  @NonNull
  public final ImageView btnImageButtonRight;

  /**
   * navigationBar is a descendant found by id and is distinct from the root, whereas
   * navigationBarItem below is the root itself.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout navigationBarItem;

  @NonNull
  public final TextView navigationLeftButton;

  /**
   * Held as a plain View, so no subclass is assumed for the line view.
   */
  @NonNull
  public final View navigationLineView;

  @NonNull
  public final TextView navigationRightButton;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final ImageView navigationTitleImage;

  private ActivityBaseNavigationbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnImageButtonLeft, @NonNull ImageView btnImageButtonRight,
      @NonNull RelativeLayout navigationBar, @NonNull RelativeLayout navigationBarItem,
      @NonNull TextView navigationLeftButton, @NonNull View navigationLineView,
      @NonNull TextView navigationRightButton, @NonNull TextView navigationTitle,
      @NonNull ImageView navigationTitleImage) {
    this.rootView = rootView;
    this.btnImageButtonLeft = btnImageButtonLeft;
    this.btnImageButtonRight = btnImageButtonRight;
    this.navigationBar = navigationBar;
    this.navigationBarItem = navigationBarItem;
    this.navigationLeftButton = navigationLeftButton;
    this.navigationLineView = navigationLineView;
    this.navigationRightButton = navigationRightButton;
    this.navigationTitle = navigationTitle;
    this.navigationTitleImage = navigationTitleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching when requested is left to the addView call, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_base_navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNavigationbarBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step. For example, if navigationTitle is absent, id is
    // left at R.id.navigationTitle, and the message ends with that resource name.
    int id;
    missingId: {
      id = R.id.btnImageButtonLeft;
      ImageView btnImageButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnImageButtonLeft == null) {
        break missingId;
      }

      id = R.id.btnImageButtonRight;
      ImageView btnImageButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (btnImageButtonRight == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, which is why
      // the root-level item is taken directly from rootView instead of being looked up.
      id = R.id.navigationBar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root view itself is the navigationBarItem view
      RelativeLayout navigationBarItem = (RelativeLayout) rootView;

      id = R.id.navigationLeftButton;
      TextView navigationLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftButton == null) {
        break missingId;
      }

      id = R.id.navigationLineView;
      View navigationLineView = ViewBindings.findChildViewById(rootView, id);
      if (navigationLineView == null) {
        break missingId;
      }

      id = R.id.navigationRightButton;
      TextView navigationRightButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationRightButton == null) {
        break missingId;
      }

      id = R.id.navigationTitle;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.navigationTitleImage;
      ImageView navigationTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleImage == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as navigationBarItem; both
      // uses depend on the root being a RelativeLayout.
      return new ActivityBaseNavigationbarBinding((RelativeLayout) rootView, btnImageButtonLeft,
          btnImageButtonRight, navigationBar, navigationBarItem, navigationLeftButton,
          navigationLineView, navigationRightButton, navigationTitle, navigationTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
