/*
 * Binds the z_question_btn layout, a LinearLayout root holding answer, collection and share
 * containers plus a collection2 text view and an icon_collection image. bind resolves answer,
 * collection, collection2 and icon_collection, takes questionBtn from the root, then resolves
 * share. As a result, questionBtn and getRoot() are the same view. Any missing id stops
 * construction with a NullPointerException that names it.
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

public final class ZQuestionBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final TextView collection2;

  @NonNull
  public final ImageView iconCollection;

  @NonNull
  public final LinearLayout questionBtn;

  @NonNull
  public final LinearLayout share;

  private ZQuestionBtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout answer,
      @NonNull LinearLayout collection, @NonNull TextView collection2,
      @NonNull ImageView iconCollection, @NonNull LinearLayout questionBtn,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.answer = answer;
    this.collection = collection;
    this.collection2 = collection2;
    this.iconCollection = iconCollection;
    this.questionBtn = questionBtn;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZQuestionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZQuestionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only sets layout parameters. The addView below is the single
    // attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.z_question_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZQuestionBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order answer, collection, collection2, icon_collection, share, and the
      // first null ends the search. With collection2 and share both missing, only collection2
      // would appear in the message.
      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection2;
      TextView collection2 = ViewBindings.findChildViewById(rootView, id);
      if (collection2 == null) {
        break missingId;
      }

      id = R.id.icon_collection;
      ImageView iconCollection = ViewBindings.findChildViewById(rootView, id);
      if (iconCollection == null) {
        break missingId;
      }

      // The cast does not change id, so the share lookup after it still records its own id for the
      // error path.
      LinearLayout questionBtn = (LinearLayout) rootView;

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ZQuestionBtnBinding((LinearLayout) rootView, answer, collection, collection2,
          iconCollection, questionBtn, share);
    }
    // This line runs only after a break, and id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
