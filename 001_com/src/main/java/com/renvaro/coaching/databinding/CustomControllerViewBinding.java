/*
 * Binds the twenty-one child views of the custom_controller_view resource under a FrameLayout
 * root: a SurfaceView, ImageViews, SeekBars, TextViews and LinearLayout groups. Every caller path
 * ends in bind, which walks the ids one by one and builds the instance only when all are present,
 * so each public field is non-null for the life of the instance. Fields are final, so a binding
 * can't be pointed at new views; binding a fresh root means calling bind again.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class CustomControllerViewBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; getRoot hands it out, and the cast in bind means the
   * layout's top view has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout horizontal;

  /**
   * Where an id has underscores, the field name turns it to camel case: horizontal_bar becomes
   * horizontalBar and vertical_openTime becomes verticalOpenTime. Searching the layout for a field
   * therefore means searching for the underscored id.
   */
  @NonNull
  public final SeekBar horizontalBar;

  @NonNull
  public final TextView horizontalList;

  @NonNull
  public final TextView horizontalSpeed;

  @NonNull
  public final TextView horizontalTime;

  @NonNull
  public final LinearLayout horizontalTop;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playHorizontalNext;

  @NonNull
  public final ImageView playHorizontalPause;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final LinearLayout vertical;

  @NonNull
  public final SeekBar verticalBar;

  @NonNull
  public final LinearLayout verticalOpen;

  @NonNull
  public final SeekBar verticalOpenBar;

  @NonNull
  public final TextView verticalOpenTime;

  @NonNull
  public final TextView verticalTime;

  @NonNull
  public final LinearLayout videoBack;

  @NonNull
  public final TextView videoName;

  /**
   * Takes the root and twenty-one views by position. With six ImageViews, six TextViews, five
   * LinearLayouts and three SeekBars among them, a swapped pair of same-typed arguments still
   * compiles, so the order here and in the final call in bind must stay in step.
   */
  private CustomControllerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView fullscreenButton, @NonNull LinearLayout horizontal,
      @NonNull SeekBar horizontalBar, @NonNull TextView horizontalList,
      @NonNull TextView horizontalSpeed, @NonNull TextView horizontalTime,
      @NonNull LinearLayout horizontalTop, @NonNull ImageView play,
      @NonNull ImageView playHorizontalNext, @NonNull ImageView playHorizontalPause,
      @NonNull ImageView playPause, @NonNull SurfaceView surfaceView,
      @NonNull LinearLayout vertical, @NonNull SeekBar verticalBar,
      @NonNull LinearLayout verticalOpen, @NonNull SeekBar verticalOpenBar,
      @NonNull TextView verticalOpenTime, @NonNull TextView verticalTime,
      @NonNull LinearLayout videoBack, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.fullscreenButton = fullscreenButton;
    this.horizontal = horizontal;
    this.horizontalBar = horizontalBar;
    this.horizontalList = horizontalList;
    this.horizontalSpeed = horizontalSpeed;
    this.horizontalTime = horizontalTime;
    this.horizontalTop = horizontalTop;
    this.play = play;
    this.playHorizontalNext = playHorizontalNext;
    this.playHorizontalPause = playHorizontalPause;
    this.playPause = playPause;
    this.surfaceView = surfaceView;
    this.vertical = vertical;
    this.verticalBar = verticalBar;
    this.verticalOpen = verticalOpen;
    this.verticalOpenBar = verticalOpenBar;
    this.verticalOpenTime = verticalOpenTime;
    this.verticalTime = verticalTime;
    this.videoBack = videoBack;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views with no parent, leaving the root without layout params from a container; the
   * caller must add getRoot to a hierarchy before it is shown.
   */
  @NonNull
  public static CustomControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the inflated FrameLayout even when parent
    // is given. parent.addView then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControllerViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is overwritten before every search, so after a break it holds exactly the id that came
    // back null; views checked before it were found, and those after it were never tried.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.horizontal;
      LinearLayout horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_bar;
      SeekBar horizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBar == null) {
        break missingId;
      }

      id = R.id.horizontalList;
      TextView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.horizontalSpeed;
      TextView horizontalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpeed == null) {
        break missingId;
      }

      id = R.id.horizontalTime;
      TextView horizontalTime = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTime == null) {
        break missingId;
      }

      id = R.id.horizontal_top;
      LinearLayout horizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTop == null) {
        break missingId;
      }

      // play and play_pause are separate ids with separate fields, each required; losing either
      // from the layout makes bind throw.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_horizontal_next;
      ImageView playHorizontalNext = ViewBindings.findChildViewById(rootView, id);
      if (playHorizontalNext == null) {
        break missingId;
      }

      id = R.id.play_horizontal_pause;
      ImageView playHorizontalPause = ViewBindings.findChildViewById(rootView, id);
      if (playHorizontalPause == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.vertical;
      LinearLayout vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      SeekBar verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      id = R.id.vertical_open;
      LinearLayout verticalOpen = ViewBindings.findChildViewById(rootView, id);
      if (verticalOpen == null) {
        break missingId;
      }

      id = R.id.vertical_open_bar;
      SeekBar verticalOpenBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalOpenBar == null) {
        break missingId;
      }

      // This id mixes an underscore with camel case, so it must be written exactly as
      // vertical_openTime wherever it is referenced.
      id = R.id.vertical_openTime;
      TextView verticalOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (verticalOpenTime == null) {
        break missingId;
      }

      id = R.id.verticalTime;
      TextView verticalTime = ViewBindings.findChildViewById(rootView, id);
      if (verticalTime == null) {
        break missingId;
      }

      id = R.id.video_back;
      LinearLayout videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks passed, so every argument is non-null; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      return new CustomControllerViewBinding((FrameLayout) rootView, coverImage, fullscreenButton,
          horizontal, horizontalBar, horizontalList, horizontalSpeed, horizontalTime, horizontalTop,
          play, playHorizontalNext, playHorizontalPause, playPause, surfaceView, vertical,
          verticalBar, verticalOpen, verticalOpenBar, verticalOpenTime, verticalTime, videoBack,
          videoName);
    }
    // With a missing horizontalSpeed, for example, the first five lookups succeed, the sixth
    // breaks with id set to horizontalSpeed, and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
