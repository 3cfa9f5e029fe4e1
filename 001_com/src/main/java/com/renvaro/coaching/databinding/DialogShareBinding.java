/*
 * Binds the dialog_share layout, whose root is a LinearLayout, to six typed fields: one TextView
 * and five ImgTxtTopBottom widgets. inflate creates the view tree and hands it to bind. bind
 * checks the six ids in order and returns an instance only if all are found; otherwise it throws
 * with the name of the first absent id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtTopBottom;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImgTxtTopBottom circle;

  @NonNull
  public final ImgTxtTopBottom dynamic;

  @NonNull
  public final ImgTxtTopBottom friend;

  @NonNull
  public final ImgTxtTopBottom qq;

  @NonNull
  public final ImgTxtTopBottom wechat;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull ImgTxtTopBottom circle, @NonNull ImgTxtTopBottom dynamic,
      @NonNull ImgTxtTopBottom friend, @NonNull ImgTxtTopBottom qq,
      @NonNull ImgTxtTopBottom wechat) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.circle = circle;
    this.dynamic = dynamic;
    this.friend = friend;
    this.qq = qq;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here; when attachToParent is true the view is added just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancle;
      // The generic lookup casts to the local's type, so an id bound to a view of another class
      // throws ClassCastException here.
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.circle;
      ImgTxtTopBottom circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dynamic;
      ImgTxtTopBottom dynamic = ViewBindings.findChildViewById(rootView, id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.friend;
      ImgTxtTopBottom friend = ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.qq;
      ImgTxtTopBottom qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImgTxtTopBottom wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after all six ids are found.
      return new DialogShareBinding((LinearLayout) rootView, cancle, circle, dynamic, friend, qq,
          wechat);
    }
    // For example, if friend is missing, cancle, circle and dynamic have passed, id holds
    // R.id.friend, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
