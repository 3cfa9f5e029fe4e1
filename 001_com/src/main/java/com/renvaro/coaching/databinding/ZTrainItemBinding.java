/*
 * Binds the z_train_item layout, a RelativeLayout with two text views and two image views, to
 * final typed fields. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent.
 * Once built, the object only holds references and changes nothing afterwards.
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

public final class ZTrainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adeptContent;

  @NonNull
  public final TextView adeptTitle;

  @NonNull
  public final ImageView iconAdept01;

  @NonNull
  public final ImageView iconSuDashLine;

  @NonNull
  public final RelativeLayout zAdeptItem;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ZTrainItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView adeptContent,
      @NonNull TextView adeptTitle, @NonNull ImageView iconAdept01,
      @NonNull ImageView iconSuDashLine, @NonNull RelativeLayout zAdeptItem) {
    this.rootView = rootView;
    this.adeptContent = adeptContent;
    this.adeptTitle = adeptTitle;
    this.iconAdept01 = iconAdept01;
    this.iconSuDashLine = iconSuDashLine;
    this.zAdeptItem = zAdeptItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. It is added only when
    // attachToParent is set, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.z_train_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTrainItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if adept_content is found and adept_title is not, id stays R.id.adept_title.
    int id;
    // The labeled block gives a single failure path. Any null lookup breaks past the return and
    // falls through to the throw.
    missingId: {
      id = R.id.adept_content;
      TextView adeptContent = ViewBindings.findChildViewById(rootView, id);
      if (adeptContent == null) {
        break missingId;
      }

      id = R.id.adept_title;
      TextView adeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (adeptTitle == null) {
        break missingId;
      }

      id = R.id.icon_adept_01;
      ImageView iconAdept01 = ViewBindings.findChildViewById(rootView, id);
      if (iconAdept01 == null) {
        break missingId;
      }

      id = R.id.icon_su_dash_line;
      ImageView iconSuDashLine = ViewBindings.findChildViewById(rootView, id);
      if (iconSuDashLine == null) {
        break missingId;
      }

      // zAdeptItem is the root cast rather than a looked-up child, so it can never be missing. It
      // fails only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout zAdeptItem = (RelativeLayout) rootView;

      return new ZTrainItemBinding((RelativeLayout) rootView, adeptContent, adeptTitle, iconAdept01,
          iconSuDashLine, zAdeptItem);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, e.g.
    // com.renvaro.coaching:id/adept_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so every @NonNull
    // field is set whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
