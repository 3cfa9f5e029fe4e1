/*
 * Binds the archives layout's views to typed final fields: the section rows, a percent bar, a
 * round image, name and integrity texts, and an included toolbar. An inflate call builds the tree
 * and passes its root to bind. bind looks up ten required children in a fixed order and stops at
 * the first one that is absent, reporting it through a NullPointerException. The included toolbar
 * view is wrapped in its own binding as soon as it is found, and the remaining lookups continue
 * after that.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.CirclePercentBar;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ActivityArchivesBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout archives01;

  @NonNull
  public final LinearLayout archives02;

  @NonNull
  public final TextView integrity;

  @NonNull
  public final LinearLayout person;

  @NonNull
  public final CirclePercentBar rate;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final ConstraintLayout userItem;

  @NonNull
  public final TextView userName;

  private ActivityArchivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout archives01, @NonNull LinearLayout archives02,
      @NonNull TextView integrity, @NonNull LinearLayout person, @NonNull CirclePercentBar rate,
      @NonNull LinearLayout topbar, @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar,
      @NonNull RoundImageView userImg, @NonNull ConstraintLayout userItem,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.archives01 = archives01;
    this.archives02 = archives02;
    this.integrity = integrity;
    this.person = person;
    this.rate = rate;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.userImg = userImg;
    this.userItem = userItem;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent contributes only layout params and
    // the explicit addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a failed lookup it still holds that id, and
    // the resource name resolved from it becomes the exception message. For example, a missing
    // user_img view yields a message ending in the user_img resource name.
    int id;
    missingId: {
      id = R.id.archives01;
      LinearLayout archives01 = ViewBindings.findChildViewById(rootView, id);
      if (archives01 == null) {
        break missingId;
      }

      id = R.id.archives02;
      LinearLayout archives02 = ViewBindings.findChildViewById(rootView, id);
      if (archives02 == null) {
        break missingId;
      }

      id = R.id.integrity;
      TextView integrity = ViewBindings.findChildViewById(rootView, id);
      if (integrity == null) {
        break missingId;
      }

      id = R.id.person;
      LinearLayout person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.rate;
      CirclePercentBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, so this nested bind runs even if a later
      // lookup such as user_img then fails.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_item;
      ConstraintLayout userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityArchivesBinding((ConstraintLayout) rootView, archives01, archives02,
          integrity, person, rate, topbar, binding_tranNoBottomToolbar, userImg, userItem, userName
          );
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
