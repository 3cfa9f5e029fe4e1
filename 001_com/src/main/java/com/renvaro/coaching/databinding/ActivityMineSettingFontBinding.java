/*
 * Binds the font-size screen's layout, which holds one SeekBar and the included toolbar. The
 * inflate overloads inflate the layout and call bind, which resolves both views, wraps the toolbar
 * in TranToolbarBinding, and throws naming the first absent id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineSettingFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; range, progress and listeners are not configured in this class.
   */
  @NonNull
  public final SeekBar sbFont;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineSettingFontBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar sbFont,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.sbFont = sbFont;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; passing true for attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_setting_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sb_font;
      SeekBar sbFont = ViewBindings.findChildViewById(rootView, id);
      if (sbFont == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // Requires the layout's top view to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityMineSettingFontBinding((ConstraintLayout) rootView, sbFont,
          binding_tranToolbar);
    }
    // With only two lookups, the message names sb_font if the SeekBar is absent and tran_toolbar
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
