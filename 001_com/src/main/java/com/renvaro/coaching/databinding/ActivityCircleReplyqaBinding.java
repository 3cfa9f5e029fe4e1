/*
 * Binds the activity_circle_replyqa layout, a LinearLayout root, to six typed children: two
 * LinearLayouts, an EditText, a length text, a title text and a release text. The inflate
 * overloads produce the tree and route it through bind. bind is the single place that resolves
 * children and builds the instance, and it throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityCircleReplyqaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and is never null after bind
   * returns.
   */
  @NonNull
  public final LinearLayout addArticle;

  @NonNull
  public final LinearLayout questionReleaseChannel;

  @NonNull
  public final EditText questionReleaseContent;

  @NonNull
  public final TextView questionReleaseContentLen;

  @NonNull
  public final TextView questionReleaseTitle;

  @NonNull
  public final TextView release;

  /**
   * Private constructor; bind is the only caller and passes the views in the same order as the
   * fields.
   */
  private ActivityCircleReplyqaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull LinearLayout questionReleaseChannel,
      @NonNull EditText questionReleaseContent, @NonNull TextView questionReleaseContentLen,
      @NonNull TextView questionReleaseTitle, @NonNull TextView release) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.questionReleaseChannel = questionReleaseChannel;
    this.questionReleaseContent = questionReleaseContent;
    this.questionReleaseContentLen = questionReleaseContentLen;
    this.questionReleaseTitle = questionReleaseTitle;
    this.release = release;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleReplyqaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleReplyqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned View is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_circle_replyqa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same check-and-throw path runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleReplyqaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Six lookups run top to bottom; the first null leaves the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.add_article;
      LinearLayout addArticle = ViewBindings.findChildViewById(rootView, id);
      if (addArticle == null) {
        break missingId;
      }

      id = R.id.question_release_channel;
      LinearLayout questionReleaseChannel = ViewBindings.findChildViewById(rootView, id);
      if (questionReleaseChannel == null) {
        break missingId;
      }

      id = R.id.question_release_content;
      EditText questionReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (questionReleaseContent == null) {
        break missingId;
      }

      id = R.id.question_release_content_len;
      TextView questionReleaseContentLen = ViewBindings.findChildViewById(rootView, id);
      if (questionReleaseContentLen == null) {
        break missingId;
      }

      id = R.id.question_release_title;
      TextView questionReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionReleaseTitle == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      // Built only when all six views exist; the LinearLayout cast throws ClassCastException if
      // the root has another type.
      return new ActivityCircleReplyqaBinding((LinearLayout) rootView, addArticle,
          questionReleaseChannel, questionReleaseContent, questionReleaseContentLen,
          questionReleaseTitle, release);
    }
    // For example, with add_article present but question_release_channel absent, id is
    // R.id.question_release_channel and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
