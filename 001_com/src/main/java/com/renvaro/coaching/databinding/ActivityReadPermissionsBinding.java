/*
 * Holds typed references to the views of the activity_read_permissions layout: five check boxes,
 * five permission rows and two included sections, each kept as its own binding object. Callers
 * either use an inflate overload, which always ends in bind, or call bind on a view tree they
 * already have. bind looks up every id in a fixed order and either builds the instance with every
 * looked-up view non-null or throws on the first id it cannot find.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityReadPermissionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  /**
   * Not the included view itself: bind finds the view under green_toolbar and passes it to
   * GreenToolbarBinding.bind, and this field holds what that returns.
   */
  @NonNull
  public final GreenToolbarBinding greenToolbar;

  @NonNull
  public final LinearLayout permission1;

  @NonNull
  public final LinearLayout permission2;

  @NonNull
  public final LinearLayout permission3;

  @NonNull
  public final LinearLayout permission4;

  @NonNull
  public final LinearLayout permission5;

  @NonNull
  public final ZSearchBinding zSearch;

  /**
   * Private, so bind is the only caller, and it passes only views that were already checked for
   * null.
   */
  private ActivityReadPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull GreenToolbarBinding greenToolbar, @NonNull LinearLayout permission1,
      @NonNull LinearLayout permission2, @NonNull LinearLayout permission3,
      @NonNull LinearLayout permission4, @NonNull LinearLayout permission5,
      @NonNull ZSearchBinding zSearch) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.greenToolbar = greenToolbar;
    this.permission1 = permission1;
    this.permission2 = permission2;
    this.permission3 = permission3;
    this.permission4 = permission4;
    this.permission5 = permission5;
    this.zSearch = zSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityReadPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so LayoutParams can be built
    // for the root. Attaching is then done by addView below, so parent must be non-null whenever
    // attachToParent is true, or that call throws.
    View root = inflater.inflate(R.layout.activity_read_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPermissionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, and the
    // error message below is built from it.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Only a run where
    // all twelve lookups succeed reaches the return.
    missingId: {
      id = R.id.check_box1;
      // The order of these checks decides which id is reported. If both check_box2 and z_search
      // are absent, the break happens at check_box2, and z_search is never looked up.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.check_box5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      // The null check above only proves the included root exists; the views inside it are left to
      // GreenToolbarBinding.bind.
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

      id = R.id.permission_3;
      LinearLayout permission3 = ViewBindings.findChildViewById(rootView, id);
      if (permission3 == null) {
        break missingId;
      }

      id = R.id.permission_4;
      LinearLayout permission4 = ViewBindings.findChildViewById(rootView, id);
      if (permission4 == null) {
        break missingId;
      }

      id = R.id.permission_5;
      LinearLayout permission5 = ViewBindings.findChildViewById(rootView, id);
      if (permission5 == null) {
        break missingId;
      }

      id = R.id.z_search;
      View zSearch = ViewBindings.findChildViewById(rootView, id);
      if (zSearch == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: find the included root by id, then wrap it in its
      // own binding.
      ZSearchBinding binding_zSearch = ZSearchBinding.bind(zSearch);

      // The cast happens only after all children are found, so a root that is not a LinearLayout
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityReadPermissionsBinding((LinearLayout) rootView, checkBox1, checkBox2,
          checkBox3, checkBox4, checkBox5, binding_greenToolbar, permission1, permission2,
          permission3, permission4, permission5, binding_zSearch);
    }
    // Converts the int id into its full resource name, of the form package:id/permission_3 when
    // permission_3 was the missing view, so the message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at inflate or bind time, instead of through a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
