/*
 * Binds the fragment_my_coach layout to typed fields. inflate builds the tree and passes its root
 * to bind, which looks up five children by id and reuses the root itself as a sixth field. bind is
 * the only way to build an instance, so a binding never exists with an absent view. A missing id
 * ends in NullPointerException instead.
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

public final class FragmentMyCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Refers to the same object as rootView, so this field and getRoot give one and the same view.
   */
  @NonNull
  public final LinearLayout fragmentMyCoach;

  @NonNull
  public final LinearLayout nullData;

  @NonNull
  public final RecyclerView reList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyCoachBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull LinearLayout fragmentMyCoach,
      @NonNull LinearLayout nullData, @NonNull RecyclerView reList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.fragmentMyCoach = fragmentMyCoach;
    this.nullData = nullData;
    this.reList = reList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_image;
      // Returns null, not an exception, when no descendant has the id. The root's own id is never
      // matched.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Not looked up: the root is used directly, because findChildViewById skips the root. The
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout fragmentMyCoach = (LinearLayout) rootView;

      id = R.id.nullData;
      LinearLayout nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.reList;
      RecyclerView reList = ViewBindings.findChildViewById(rootView, id);
      if (reList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from a third-party library, so the layout must use that class, or
      // a subclass, under this id for the assignment to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null.
      return new FragmentMyCoachBinding((LinearLayout) rootView, emptyImage, emptyText,
          fragmentMyCoach, nullData, reList, refreshLayout);
    }
    // For example, a layout without refreshLayout yields "Missing required view with ID:
    // com.renvaro.coaching:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
