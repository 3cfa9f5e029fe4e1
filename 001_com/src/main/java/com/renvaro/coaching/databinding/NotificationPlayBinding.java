/*
 * Holds typed references to the six views of the notification_play layout, so callers can reach
 * them without their own lookups. An instance comes from an inflate method, which builds the tree
 * from the layout, or from bind, when the tree already exists. Both paths end in bind, which finds
 * each view by id and throws if any is absent. The RelativeLayout root and the six views are fixed
 * once the constructor runs.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class NotificationPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView playDesc;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final ImageView quit;

  @NonNull
  public final ImageView ttscover;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private NotificationPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pause,
      @NonNull TextView playDesc, @NonNull TextView playTime, @NonNull TextView playTitle,
      @NonNull ImageView quit, @NonNull ImageView ttscover) {
    this.rootView = rootView;
    this.pause = pause;
    this.playDesc = playDesc;
    this.playTime = playTime;
    this.playTitle = playTitle;
    this.quit = quit;
    this.ttscover = ttscover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root,
    // while attaching is done by hand below. A true attachToParent with a null parent is not
    // allowed, since addView is then called on it.
    View root = inflater.inflate(R.layout.notification_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view in the order shown. getResourceName below turns that id into
    // the name put in the exception.
    missingId: {
      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.playDesc;
      TextView playDesc = ViewBindings.findChildViewById(rootView, id);
      if (playDesc == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.playTitle;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.quit;
      ImageView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.ttscover;
      ImageView ttscover = ViewBindings.findChildViewById(rootView, id);
      if (ttscover == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new NotificationPlayBinding((RelativeLayout) rootView, pause, playDesc, playTime,
          playTitle, quit, ttscover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
