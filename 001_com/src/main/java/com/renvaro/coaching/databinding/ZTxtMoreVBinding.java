/*
 * Binds the z_txt_more_v layout, a LinearLayout root with a plain view, an image, two text views
 * and an inner LinearLayout, to typed fields. Both inflate overloads delegate to bind. bind
 * resolves five children in a fixed order and throws naming the first ID that is absent, so a
 * returned object always has all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZTxtMoreVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * vLastItem is looked up as a plain View with no narrower type, so it accepts any view class at
   * that ID.
   */
  @NonNull
  public final View vLastItem;

  @NonNull
  public final ImageView vQrCode;

  @NonNull
  public final TextView vTv1;

  @NonNull
  public final TextView vTv2;

  @NonNull
  public final LinearLayout vTxtMore;

  private ZTxtMoreVBinding(@NonNull LinearLayout rootView, @NonNull View vLastItem,
      @NonNull ImageView vQrCode, @NonNull TextView vTv1, @NonNull TextView vTv2,
      @NonNull LinearLayout vTxtMore) {
    this.rootView = rootView;
    this.vLastItem = vLastItem;
    this.vQrCode = vQrCode;
    this.vTv1 = vTv1;
    this.vTv2 = vTv2;
    this.vTxtMore = vTxtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTxtMoreVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTxtMoreVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the explicit addView
    // attaches the view when requested.
    View root = inflater.inflate(R.layout.z_txt_more_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTxtMoreVBinding bind(@NonNull View rootView) {
    // id holds whichever ID is being searched for. For example, a missing v_tv1 after v_last_item
    // and v_qr_code succeed ends the block with id equal to R.id.v_tv1.
    int id;
    missingId: {
      id = R.id.v_last_item;
      View vLastItem = ViewBindings.findChildViewById(rootView, id);
      if (vLastItem == null) {
        break missingId;
      }

      id = R.id.v_qr_code;
      ImageView vQrCode = ViewBindings.findChildViewById(rootView, id);
      if (vQrCode == null) {
        break missingId;
      }

      id = R.id.v_tv1;
      TextView vTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vTv1 == null) {
        break missingId;
      }

      id = R.id.v_tv2;
      TextView vTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTv2 == null) {
        break missingId;
      }

      // vTxtMore is found by ID rather than taken from the root, so it counts as a required child.
      id = R.id.v_txt_more;
      LinearLayout vTxtMore = ViewBindings.findChildViewById(rootView, id);
      if (vTxtMore == null) {
        break missingId;
      }

      return new ZTxtMoreVBinding((LinearLayout) rootView, vLastItem, vQrCode, vTv1, vTv2,
          vTxtMore);
    }
    // This line runs only after a break. The failed ID is turned into its full resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
