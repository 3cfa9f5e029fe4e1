/*
 * Holds the view tree of dialog_share_course_edit, a ScrollView root with thirteen named child
 * views kept as typed final fields. The inflate overloads build the tree and pass it to bind, the
 * only way a new instance is made. bind checks twelve ids in a fixed order and throws on the first
 * absent one, so a returned object never has a null field. Its fields match the article edit
 * binding, except that dynamicImg1 is a plain ImageView.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class DialogShareCourseEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View all;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dynamicContent;

  /**
   * An ImageView here; a different widget class under dynamic_img1 in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView dynamicImg1;

  @NonNull
  public final TextView dynamicTitle;

  @NonNull
  public final LinearLayout dynamicType;

  @NonNull
  public final ConstraintLayout otherCommit;

  /**
   * Filled from the root itself, so this field and getRoot() return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shareEdit;

  @NonNull
  public final TextView sure;

  /**
   * Private; every argument that reaches it has passed bind's null checks.
   */
  private DialogShareCourseEditBinding(@NonNull ScrollView rootView, @NonNull View all,
      @NonNull LinearLayout bottom, @NonNull TextView cancel, @NonNull TextView contentNum,
      @NonNull TextView dialogTitle, @NonNull TextView dynamicContent,
      @NonNull ImageView dynamicImg1, @NonNull TextView dynamicTitle,
      @NonNull LinearLayout dynamicType, @NonNull ConstraintLayout otherCommit,
      @NonNull ScrollView scrollView, @NonNull EditText shareEdit, @NonNull TextView sure) {
    this.rootView = rootView;
    this.all = all;
    this.bottom = bottom;
    this.cancel = cancel;
    this.contentNum = contentNum;
    this.dialogTitle = dialogTitle;
    this.dynamicContent = dynamicContent;
    this.dynamicImg1 = dynamicImg1;
    this.dynamicTitle = dynamicTitle;
    this.dynamicType = dynamicType;
    this.otherCommit = otherCommit;
    this.scrollView = scrollView;
    this.shareEdit = shareEdit;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and the inflater has no parent from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_share_course_edit, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCourseEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is written before each lookup, so after a break it still holds the id that
    // failed; if dialog_title is absent, for example, four lookups have passed and id is
    // R.id.dialog_title.
    missingId: {
      id = R.id.all;
      // The generic lookup's result is cast on assignment to each local's type, so a mismatched
      // view class throws ClassCastException instead of reaching the missing-id message.
      View all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      TextView dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.dynamic_img1;
      ImageView dynamicImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg1 == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_type;
      LinearLayout dynamicType = ViewBindings.findChildViewById(rootView, id);
      if (dynamicType == null) {
        break missingId;
      }

      id = R.id.other_commit;
      ConstraintLayout otherCommit = ViewBindings.findChildViewById(rootView, id);
      if (otherCommit == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ScrollView; it sits between the
      // other_commit and share_edit lookups, so an id missing before it is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.share_edit;
      EditText shareEdit = ViewBindings.findChildViewById(rootView, id);
      if (shareEdit == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new DialogShareCourseEditBinding((ScrollView) rootView, all, bottom, cancel,
          contentNum, dialogTitle, dynamicContent, dynamicImg1, dynamicTitle, dynamicType,
          otherCommit, scrollView, shareEdit, sure);
    }
    // getResourceName gives the id's name, which is appended to the message so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
