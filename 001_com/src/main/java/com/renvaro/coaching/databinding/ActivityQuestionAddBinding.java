/*
 * Binds the views of the activity_question_add layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up eight ids in a fixed order. The toolbar id names an
 * included view that is wrapped in ToolbarBinding, so callers reach it as a nested binding. If any
 * id is absent, bind throws a NullPointerException naming the first missing one, and no binding is
 * made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityQuestionAddBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is named after its id in camel case. For example, content_num becomes contentNum
   * and dynamic_release_who_icon becomes dynamicReleaseWhoIcon.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final RecyclerView dynamicReleaseWhoIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final LinearLayout questionRelease;

  @NonNull
  public final TextView textCount;

  /**
   * Holds the nested binding created from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityQuestionAddBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView contentNum, @NonNull RecyclerView dynamicReleaseWhoIcon,
      @NonNull EditText editText, @NonNull RecyclerView labelList,
      @NonNull LinearLayout questionRelease, @NonNull TextView textCount,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentNum = contentNum;
    this.dynamicReleaseWhoIcon = dynamicReleaseWhoIcon;
    this.editText = editText;
    this.labelList = labelList;
    this.questionRelease = questionRelease;
    this.textCount = textCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container while leaving
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.activity_question_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // The order of lookups sets which id the exception reports. With both content and edit_text
      // missing, content is the one named.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.dynamic_release_who_icon;
      RecyclerView dynamicReleaseWhoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReleaseWhoIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label_list;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.question_release;
      LinearLayout questionRelease = ViewBindings.findChildViewById(rootView, id);
      if (questionRelease == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last id checked. Its nested bind therefore runs only after the seven other
      // views were all found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws. The toolbar argument is the nested
      // binding, not the view.
      return new ActivityQuestionAddBinding((LinearLayout) rootView, content, contentNum,
          dynamicReleaseWhoIcon, editText, labelList, questionRelease, textCount, binding_toolbar);
    }
    // Reached only through a break. getResourceName expands the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
