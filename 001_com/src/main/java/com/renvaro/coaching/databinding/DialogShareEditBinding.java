/*
 * Binds dialog_share_edit, a ScrollView root, to fourteen typed child-view fields, among them an
 * EditText, a ConstraintLayout under dynamic_type and a whoAnswer TextView. Both inflate overloads
 * end in bind. bind looks up thirteen ids in order, takes the root itself as the scrollView field,
 * and throws on the first id it cannot find, so an instance exists only with every field set.
 * Unlike the article and course bindings, dynamicType here is a ConstraintLayout and the image
 * view is held in iv1.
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

public final class DialogShareEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Plain View type; cast it before using anything beyond the base View API.
   */
  @NonNull
  public final View all;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A ConstraintLayout in this layout, not a LinearLayout as in the article and course bindings;
   * bind throws ClassCastException if the layout's type disagrees.
   */
  @NonNull
  public final ConstraintLayout dynamicType;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout otherCommit;

  /**
   * Assigned from the cast root rather than found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shareEdit;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whoAnswer;

  /**
   * Private; reached only from bind after every view was found.
   */
  private DialogShareEditBinding(@NonNull ScrollView rootView, @NonNull View all,
      @NonNull LinearLayout bottom, @NonNull TextView cancel, @NonNull TextView content,
      @NonNull TextView contentNum, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout dynamicType, @NonNull ImageView iv1,
      @NonNull ConstraintLayout otherCommit, @NonNull ScrollView scrollView,
      @NonNull EditText shareEdit, @NonNull TextView sure, @NonNull TextView title,
      @NonNull TextView whoAnswer) {
    this.rootView = rootView;
    this.all = all;
    this.bottom = bottom;
    this.cancel = cancel;
    this.content = content;
    this.contentNum = contentNum;
    this.dialogTitle = dialogTitle;
    this.dynamicType = dynamicType;
    this.iv1 = iv1;
    this.otherCommit = otherCommit;
    this.scrollView = scrollView;
    this.shareEdit = shareEdit;
    this.sure = sure;
    this.title = title;
    this.whoAnswer = whoAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and the inflater derives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_share_edit, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out; with whoAnswer
    // absent, all twelve earlier checks pass and id ends as R.id.whoAnswer.
    missingId: {
      id = R.id.all;
      // The generic result is cast on assignment to the local's declared type; a view of the wrong
      // class under an id throws ClassCastException here instead of taking the missing-id path.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.dynamic_type;
      ConstraintLayout dynamicType = ViewBindings.findChildViewById(rootView, id);
      if (dynamicType == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.other_commit;
      ConstraintLayout otherCommit = ViewBindings.findChildViewById(rootView, id);
      if (otherCommit == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ScrollView; this cast comes after the other_commit
      // check, so an id missing before it is reported first.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whoAnswer;
      TextView whoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (whoAnswer == null) {
        break missingId;
      }

      return new DialogShareEditBinding((ScrollView) rootView, all, bottom, cancel, content,
          contentNum, dialogTitle, dynamicType, iv1, otherCommit, scrollView, shareEdit, sure,
          title, whoAnswer);
    }
    // Converts the failing id to its resource name, so the thrown message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
