/*
 * Binds the item_article layout: a LinearLayout root holding a nested button layout, a coach
 * answer block with a text and an image, a coach_tj text view, and title and time text views. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by ID in a
 * fixed order and builds the binding only when all of them are present. The labelled block lets
 * any failed lookup jump to one shared error path, which reports the ID tried last.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZCircleBtnBinding bottomBtn;

  @NonNull
  public final LinearLayout coachAnswer;

  @NonNull
  public final TextView coachAnswerContent;

  @NonNull
  public final ImageView coachAnswerImg;

  @NonNull
  public final TextView coachTj;

  @NonNull
  public final LinearLayout itemCircle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ZCircleBtnBinding bottomBtn, @NonNull LinearLayout coachAnswer,
      @NonNull TextView coachAnswerContent, @NonNull ImageView coachAnswerImg,
      @NonNull TextView coachTj, @NonNull LinearLayout itemCircle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.coachAnswer = coachAnswer;
    this.coachAnswerContent = coachAnswerContent;
    this.coachAnswerImg = coachAnswerImg;
    this.coachTj = coachTj;
    this.itemCircle = itemCircle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // that parent, while addView decides whether it is attached. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      // The button area is an included layout, so it is found as a plain View and then wrapped by
      // ZCircleBtnBinding.bind. An exception from that call leaves this method before any later ID
      // is checked.
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      ZCircleBtnBinding bindingBottomBtn = ZCircleBtnBinding.bind(bottomBtn);

      id = R.id.coach_answer;
      LinearLayout coachAnswer = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswer == null) {
        break missingId;
      }

      id = R.id.coach_answer_content;
      TextView coachAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswerContent == null) {
        break missingId;
      }

      id = R.id.coach_answer_img;
      ImageView coachAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (coachAnswerImg == null) {
        break missingId;
      }

      id = R.id.coach_tj;
      TextView coachTj = ViewBindings.findChildViewById(rootView, id);
      if (coachTj == null) {
        break missingId;
      }

      // itemCircle is the root itself, so it is obtained by casting rootView rather than by lookup
      // and needs no null check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemCircle = (LinearLayout) rootView;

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

      return new ItemArticleBinding((LinearLayout) rootView, bindingBottomBtn, coachAnswer,
          coachAnswerContent, coachAnswerImg, coachTj, itemCircle, time, title);
    }
    // id still holds the lookup that broke out. For example, if only the title is absent, the
    // message ends in com.renvaro.coaching:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
