/*
 * Exposes the z_img_list layout, a LinearLayout root that holds the imgs_list RecyclerView. bind
 * finds the RecyclerView below the root and takes zImgList from the root itself, so getRoot() and
 * zImgList return the same object.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgsList;

  @NonNull
  public final LinearLayout zImgList;

  private ZImgListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imgsList,
      @NonNull LinearLayout zImgList) {
    this.rootView = rootView;
    this.imgsList = imgsList;
    this.zImgList = zImgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from attaching while parent still shapes the root's
    // layout parameters. The optional addView below is the only place the view gets attached.
    View root = inflater.inflate(R.layout.z_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZImgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgs_list;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. That is why zImgList is obtained by casting rather than by a lookup.
      RecyclerView imgsList = ViewBindings.findChildViewById(rootView, id);
      if (imgsList == null) {
        break missingId;
      }

      LinearLayout zImgList = (LinearLayout) rootView;

      return new ZImgListBinding((LinearLayout) rootView, imgsList, zImgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
