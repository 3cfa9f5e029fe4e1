/*
 * Gives typed, null-checked access to the views of the activity_friend layout. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id, wraps the two included layouts in
 * their own bindings, and passes everything to the private constructor. If any of the seven
 * lookups fails, no instance is produced and a NullPointerException naming the missing id is
 * thrown instead.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final GreenToolbarBinding greenToolbar;

  @NonNull
  public final LinearLayout permission1;

  @NonNull
  public final LinearLayout permission2;

  @NonNull
  public final RecyclerView tipList;

  @NonNull
  public final ZSearchBinding zSearch;

  private ActivityFriendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull GreenToolbarBinding greenToolbar,
      @NonNull LinearLayout permission1, @NonNull LinearLayout permission2,
      @NonNull RecyclerView tipList, @NonNull ZSearchBinding zSearch) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.greenToolbar = greenToolbar;
    this.permission1 = permission1;
    this.permission2 = permission2;
    this.tipList = tipList;
    this.zSearch = zSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // parent instead of the layout's own root and bind would search the wrong view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first view that was
    // not found. Lookups run in field order, so with check_box2 absent the error names check_box2
    // even if later views are missing too.
    missingId: {
      id = R.id.check_box1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.permission_1;
      LinearLayout permission1 = ViewBindings.findChildViewById(rootView, id);
      if (permission1 == null) {
        break missingId;
      }

      id = R.id.permission_2;
      LinearLayout permission2 = ViewBindings.findChildViewById(rootView, id);
      if (permission2 == null) {
        break missingId;
      }

      id = R.id.tip_list;
      RecyclerView tipList = ViewBindings.findChildViewById(rootView, id);
      if (tipList == null) {
        break missingId;
      }

      id = R.id.z_search;
      View zSearch = ViewBindings.findChildViewById(rootView, id);
      if (zSearch == null) {
        break missingId;
      }
      ZSearchBinding binding_zSearch = ZSearchBinding.bind(zSearch);

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityFriendBinding((LinearLayout) rootView, checkBox1, checkBox2,
          binding_greenToolbar, permission1, permission2, tipList, binding_zSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
