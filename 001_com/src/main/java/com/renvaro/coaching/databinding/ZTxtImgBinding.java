/*
 * Binds the z_txt_img layout, a LinearLayout holding an image and a text view, to typed fields.
 * The inflate overloads inflate the layout and delegate to bind. bind finds the image, aliases the
 * root, then finds the text, and throws naming the first ID it cannot find.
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

public final class ZTxtImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView txtImage;

  @NonNull
  public final LinearLayout txtImg;

  @NonNull
  public final TextView txtText;

  private ZTxtImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView txtImage,
      @NonNull LinearLayout txtImg, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.txtImage = txtImage;
    this.txtImg = txtImg;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTxtImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTxtImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params, and attached
    // afterwards if asked. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.z_txt_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTxtImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the ID currently being searched for, so the failure message below can name it.
      id = R.id.txt_image;
      ImageView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      // The root alias sits between the two lookups and leaves id untouched. If txt_text is then
      // missing, id is R.id.txt_text and not anything from this step.
      LinearLayout txtImg = (LinearLayout) rootView;

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new ZTxtImgBinding((LinearLayout) rootView, txtImage, txtImg, txtText);
    }
    // This line is reached only through a break. getResourceName turns the failed numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
