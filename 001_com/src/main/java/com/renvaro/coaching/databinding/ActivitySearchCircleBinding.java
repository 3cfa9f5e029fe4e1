/*
 * Binds the activity_search_circle layout to typed fields: a back row with its icon, a fragment
 * container, a radio group with six radio buttons, a search text view, an image and an EditText.
 * Both inflate overloads finish in bind. bind checks thirteen ids one at a time, in the order the
 * fields are declared. It returns an instance only when all thirteen are found, and otherwise
 * throws with the name of the first id that is absent.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivitySearchCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so the layout's outer element
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout here. Its own icon is found separately through icon_back.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconBack;

  /**
   * The six socialType buttons are looked up directly under the root by their own ids. Nothing in
   * this class checks that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgList;

  /**
   * Typed as TextView, not Button. findChildViewById returns whatever type the assignment expects,
   * so a layout element of an unrelated type fails with ClassCastException at that assignment, not
   * with the missing-id error.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RadioButton socialType01;

  @NonNull
  public final RadioButton socialType02;

  @NonNull
  public final RadioButton socialType03;

  @NonNull
  public final RadioButton socialType04;

  @NonNull
  public final RadioButton socialType05;

  @NonNull
  public final RadioButton socialType06;

  @NonNull
  public final EditText zUnSearchInput;

  /**
   * Reachable only from bind, which passes views that have already passed their null check.
   */
  private ActivitySearchCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView iconBack,
      @NonNull RadioGroup rgList, @NonNull TextView searchBtn, @NonNull ImageView searchImg,
      @NonNull RadioButton socialType01, @NonNull RadioButton socialType02,
      @NonNull RadioButton socialType03, @NonNull RadioButton socialType04,
      @NonNull RadioButton socialType05, @NonNull RadioButton socialType06,
      @NonNull EditText zUnSearchInput) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
    this.rgList = rgList;
    this.searchBtn = searchBtn;
    this.searchImg = searchImg;
    this.socialType01 = socialType01;
    this.socialType02 = socialType02;
    this.socialType03 = socialType03;
    this.socialType04 = socialType04;
    this.socialType05 = socialType05;
    this.socialType06 = socialType06;
    this.zUnSearchInput = zUnSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root's layout params are not built against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever the caller asked for. parent is used only to
    // build LayoutParams, and attaching happens next through addView. With attachToParent true and
    // a null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCircleBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; on failure it identifies the view that broke out.
    int id;
    // A labelled block stands in for thirteen nested ifs. Any null lookup jumps past the return to
    // the error path.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // Each view is found anywhere below the root, not only as a direct child. For example, the
      // six radio buttons can sit inside rg_list and still be found from rootView.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rg_list;
      RadioGroup rgList = ViewBindings.findChildViewById(rootView, id);
      if (rgList == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.social_type_01;
      // If social_type_03 is absent, id is left as R.id.social_type_03 and the lookups for 04
      // through z_un_search_input never run.
      RadioButton socialType01 = ViewBindings.findChildViewById(rootView, id);
      if (socialType01 == null) {
        break missingId;
      }

      id = R.id.social_type_02;
      RadioButton socialType02 = ViewBindings.findChildViewById(rootView, id);
      if (socialType02 == null) {
        break missingId;
      }

      id = R.id.social_type_03;
      RadioButton socialType03 = ViewBindings.findChildViewById(rootView, id);
      if (socialType03 == null) {
        break missingId;
      }

      id = R.id.social_type_04;
      RadioButton socialType04 = ViewBindings.findChildViewById(rootView, id);
      if (socialType04 == null) {
        break missingId;
      }

      id = R.id.social_type_05;
      RadioButton socialType05 = ViewBindings.findChildViewById(rootView, id);
      if (socialType05 == null) {
        break missingId;
      }

      id = R.id.social_type_06;
      RadioButton socialType06 = ViewBindings.findChildViewById(rootView, id);
      if (socialType06 == null) {
        break missingId;
      }

      id = R.id.z_un_search_input;
      EditText zUnSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (zUnSearchInput == null) {
        break missingId;
      }

      // All thirteen views are confirmed non-null by this point. The only failure left is the cast
      // of the root.
      return new ActivitySearchCircleBinding((LinearLayout) rootView, back, fragmentContainer,
          iconBack, rgList, searchBtn, searchImg, socialType01, socialType02, socialType03,
          socialType04, socialType05, socialType06, zUnSearchInput);
    }
    // The resource name has the form package:id/social_type_03, so the message points at the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
