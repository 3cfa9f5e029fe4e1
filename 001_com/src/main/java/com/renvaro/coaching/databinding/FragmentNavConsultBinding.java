/*
 * Binds the views of the fragment_nav_consult layout to typed, final fields so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id, wraps the included top section in its own
 * ZConsultTopBinding, and passes everything to the private constructor. A missing view stops
 * binding with a NullPointerException naming its resource, so an instance only exists when every
 * field is filled.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class FragmentNavConsultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout consultFrame;

  @NonNull
  public final ImageView homeIconNotice;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final RelativeLayout seachFloor;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  /**
   * Holds the nested binding of the included top section, not the included view itself.
   */
  @NonNull
  public final ZConsultTopBinding zConsultTop;

  private FragmentNavConsultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout consultFrame, @NonNull ImageView homeIconNotice,
      @NonNull LinearLayout llConsult, @NonNull TextView msgIcon,
      @NonNull RelativeLayout seachFloor, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchImg, @NonNull TextView searchTv,
      @NonNull ZConsultTopBinding zConsultTop) {
    this.rootView = rootView;
    this.consultFrame = consultFrame;
    this.homeIconNotice = homeIconNotice;
    this.llConsult = llConsult;
    this.msgIcon = msgIcon;
    this.seachFloor = seachFloor;
    this.searchBar = searchBar;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.zConsultTop = zConsultTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself: parent only supplies layout params for the root's layout_
   * attributes, and the root is added afterwards. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FragmentNavConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order and id is reassigned before each one, so after a break id
    // holds the first absent view. For example, if search_bar is absent, the views before it were
    // found and the message names search_bar.
    missingId: {
      id = R.id.consult_frame;
      FrameLayout consultFrame = ViewBindings.findChildViewById(rootView, id);
      if (consultFrame == null) {
        break missingId;
      }

      id = R.id.homeIconNotice;
      ImageView homeIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeIconNotice == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.seach_floor;
      RelativeLayout seachFloor = ViewBindings.findChildViewById(rootView, id);
      if (seachFloor == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.z_consult_top;
      View zConsultTop = ViewBindings.findChildViewById(rootView, id);
      if (zConsultTop == null) {
        break missingId;
      }
      // The inner lookups of the include are left to ZConsultTopBinding.bind, which runs only
      // after every other view here was found.
      ZConsultTopBinding binding_zConsultTop = ZConsultTopBinding.bind(zConsultTop);

      return new FragmentNavConsultBinding((LinearLayout) rootView, consultFrame, homeIconNotice,
          llConsult, msgIcon, seachFloor, searchBar, searchImg, searchTv, binding_zConsultTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
