/*
 * Binds the dialog_center_signature layout to its close ImageView and its getReward and time
 * TextViews under a root LinearLayout. inflate creates the views and passes the root to bind. bind
 * resolves the three ids in order and returns a binding only if every view exists, otherwise
 * throwing a NullPointerException with the name of the first one missing.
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

public final class DialogCenterSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final TextView time;

  private DialogCenterSignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView getReward, @NonNull TextView time) {
    this.rootView = rootView;
    this.close = close;
    this.getReward = getReward;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_center_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSignatureBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks out before later lookups run; if get_reward is absent, id still holds
    // R.id.get_reward when the message is built.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.get_reward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only with all three views found, and the cast needs a LinearLayout root.
      return new DialogCenterSignatureBinding((LinearLayout) rootView, close, getReward, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
