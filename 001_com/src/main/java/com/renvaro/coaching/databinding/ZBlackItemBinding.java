/*
 * Binds the z_black_item layout, a ConstraintLayout holding a RoundImageView icon and three
 * TextViews for name, remove and block type, and exposes all four. The inflate overloads build the
 * tree and call bind, which can also be used alone on an existing tree. bind looks up each id in
 * turn, throws naming the first one that is missing, and otherwise builds the binding.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.RoundImageView;

public final class ZBlackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id black_icon must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView blackIcon;

  @NonNull
  public final TextView blackName;

  @NonNull
  public final TextView blackRemove;

  @NonNull
  public final TextView blockType;

  private ZBlackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView blackIcon, @NonNull TextView blackName,
      @NonNull TextView blackRemove, @NonNull TextView blockType) {
    this.rootView = rootView;
    this.blackIcon = blackIcon;
    this.blackName = blackName;
    this.blackRemove = blackRemove;
    this.blockType = blockType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZBlackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_icon;
      RoundImageView blackIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackIcon == null) {
        break missingId;
      }

      id = R.id.black_name;
      TextView blackName = ViewBindings.findChildViewById(rootView, id);
      if (blackName == null) {
        break missingId;
      }

      id = R.id.black_remove;
      TextView blackRemove = ViewBindings.findChildViewById(rootView, id);
      if (blackRemove == null) {
        break missingId;
      }

      id = R.id.block_type;
      TextView blockType = ViewBindings.findChildViewById(rootView, id);
      if (blockType == null) {
        break missingId;
      }

      return new ZBlackItemBinding((ConstraintLayout) rootView, blackIcon, blackName, blackRemove,
          blockType);
    }
    // getResourceName resolves the numeric id left by the break into its resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
