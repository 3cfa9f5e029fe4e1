/*
 * Exposes the title, the centre LinearLayout and the update-time text of the refresh_header
 * layout, whose root is a RelativeLayout. Both inflate overloads build the tree and pass its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. Each reference is
 * set once in the private constructor and does not change afterwards.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classicsTitle;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final TextView updateTime;

  private RefreshHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView classicsTitle,
      @NonNull LinearLayout srlClassicsCenter, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.classicsTitle = classicsTitle;
    this.srlClassicsCenter = srlClassicsCenter;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching, so the
    // returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, centre layout, update time. The id variable is overwritten
    // before each one, so after a break it holds the id that failed; for example, it holds
    // updateTime when only that view is absent.
    missingId: {
      id = R.id.classics_title;
      TextView classicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (classicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new RefreshHeaderBinding((RelativeLayout) rootView, classicsTitle, srlClassicsCenter,
          updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
