/*
 * Binds the article detail layout's views to typed final fields: a title, a time, an HTML text
 * view and two included sub-layouts. The inflate overloads build the tree and pass its root to
 * bind, which finds each child by id in a fixed order. The bottom button and green toolbar views
 * are each wrapped in their own binding types. A missing view ends the lookup with a
 * NullPointerException naming that id, and no instance is built.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included bottom-button layout rather than a raw view, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final GreenToolbarBinding greenToolbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final HtmlTextView webview;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull GreenToolbarBinding greenToolbar,
      @NonNull TextView time, @NonNull TextView title, @NonNull HtmlTextView webview) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.greenToolbar = greenToolbar;
    this.time = time;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // Wrapped right after its null check and before green_toolbar is looked up; if a later view
      // is missing, this nested binding is dropped along with everything else.
      ZCircleBtnBinding binding_bottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      HtmlTextView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, binding_bottomBtn,
          binding_greenToolbar, time, title, webview);
    }
    // At this point id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
