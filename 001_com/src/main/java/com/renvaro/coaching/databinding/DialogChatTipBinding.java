/*
 * Binds the dialog_chat_tip layout, whose root is a ShapeLinearLayout from the hjq shape library,
 * to its single videoTime TextView, failing in bind if that view is absent.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogChatTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView videoTime;

  private DialogChatTipBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Narrows the return type so callers get the ShapeLinearLayout root with no cast.
    return rootView;
  }

  @NonNull
  public static DialogChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, the block breaks only when video_time is absent, and that id is the
    // one reported.
    missingId: {
      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ShapeLinearLayout.
      return new DialogChatTipBinding((ShapeLinearLayout) rootView, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
