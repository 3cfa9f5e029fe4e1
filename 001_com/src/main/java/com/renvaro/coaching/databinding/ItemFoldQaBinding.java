/*
 * Binds the item_fold_qa layout, a LinearLayout root holding two container views plus content,
 * title, remove and icon views. inflate creates the layout and passes its root to bind, which
 * tries six ids in turn and builds the binding only when every one resolves. The first missing id
 * is turned into its resource name for the exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemFoldQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as TextView, so the view under id remove must be a TextView or subclass for the cast
   * after lookup to succeed.
   */
  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView title;

  /**
   * titleBar and titleHead are containers found by id like the leaf views, so they are searched
   * among the root's descendants; the root itself is never matched.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final LinearLayout titleHead;

  private ItemFoldQaBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView iv1, @NonNull TextView remove, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar, @NonNull LinearLayout titleHead) {
    this.rootView = rootView;
    this.content = content;
    this.iv1 = iv1;
    this.remove = remove;
    this.title = title;
    this.titleBar = titleBar;
    this.titleHead = titleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoldQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoldQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fold_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoldQaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; the last tried id is reported.
    int id;
    // Six lookups in the order content, iv1, remove, title, title_bar, title_head. For example, a
    // layout lacking only title_head passes five checks and throws with id set to R.id.title_head.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_head;
      LinearLayout titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      return new ItemFoldQaBinding((LinearLayout) rootView, content, iv1, remove, title, titleBar,
          titleHead);
    }
    // getResourceName turns the numeric id into package:type/name form, so the message for the
    // example above ends in id/title_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
