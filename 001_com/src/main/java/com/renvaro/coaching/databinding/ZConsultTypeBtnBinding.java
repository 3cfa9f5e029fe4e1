/*
 * Binds a small button layout whose LinearLayout root contains an ImageView and a TextView. Either
 * inflate overload inflates the layout, optionally attaches it, and calls bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing.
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

public final class ZConsultTypeBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comConsultTypeBtnImg;

  @NonNull
  public final TextView comConsultTypeBtnTitle;

  private ZConsultTypeBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comConsultTypeBtnImg, @NonNull TextView comConsultTypeBtnTitle) {
    this.rootView = rootView;
    this.comConsultTypeBtnImg = comConsultTypeBtnImg;
    this.comConsultTypeBtnTitle = comConsultTypeBtnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZConsultTypeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZConsultTypeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false plus a separate addView means the returned root is always the
    // layout root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.z_consult_type_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZConsultTypeBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when both children are absent the error names
      // com_consult_type_btn_img rather than the title.
      id = R.id.com_consult_type_btn_img;
      ImageView comConsultTypeBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (comConsultTypeBtnImg == null) {
        break missingId;
      }

      id = R.id.com_consult_type_btn_title;
      TextView comConsultTypeBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (comConsultTypeBtnTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ZConsultTypeBtnBinding((LinearLayout) rootView, comConsultTypeBtnImg,
          comConsultTypeBtnTitle);
    }
    // For example, "com.renvaro.coaching:id/com_consult_type_btn_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
