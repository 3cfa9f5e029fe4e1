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

/**
 * Holds typed references to the views of dialog_right_top_msg, plus the root. The layout is
 * the message menu at the top right: mark all read and message settings.
 * All are final and non-null once built.
 */
public final class DialogRightTopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgRead;

  @NonNull
  public final TextView msgSetting;

  private DialogRightTopMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView msgRead,
      @NonNull TextView msgSetting) {
    this.rootView = rootView;
    this.msgRead = msgRead;
    this.msgSetting = msgSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_right_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightTopMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.msg_read;
      TextView msgRead = ViewBindings.findChildViewById(rootView, id);
      if (msgRead == null) {
        break missingId;
      }

      id = R.id.msg_setting;
      TextView msgSetting = ViewBindings.findChildViewById(rootView, id);
      if (msgSetting == null) {
        break missingId;
      }

      return new DialogRightTopMsgBinding((LinearLayout) rootView, msgRead, msgSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
