/*
 * Gives typed, final references to the views of the auth_login_layout resource, so callers need no
 * lookups of their own. Both inflate overloads end in bind. Bind looks up six child views by id in
 * a fixed order and passes them, with the root, to the private constructor, which is the only way
 * an instance is made. A returned instance therefore holds no null view, because any missing view
 * makes bind throw instead.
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

public final class AuthLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addArticle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconThreePoint;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private AuthLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull ImageView back,
      @NonNull ImageView iconThreePoint, @NonNull TextView release, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.back = back;
    this.iconThreePoint = iconThreePoint;
    this.release = release;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that fit parent
    // while still returning the inflated root itself; with true it would return parent, and bind
    // would search there. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.auth_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoginLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.add_article;
      LinearLayout addArticle = ViewBindings.findChildViewById(rootView, id);
      if (addArticle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_three_point;
      ImageView iconThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconThreePoint == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AuthLoginLayoutBinding((LinearLayout) rootView, addArticle, back, iconThreePoint,
          release, tvRight, tvTitle);
    }
    // Only a break reaches this line, and it names the first view that failed in lookup order:
    // with add_article found and back missing, the message names back even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
