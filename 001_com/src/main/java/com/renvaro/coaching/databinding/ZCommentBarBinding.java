/*
 * Binds a comment bar layout whose root is a ScrollView holding an EditText, a Button, a
 * LinearLayout and a RelativeLayout. bind finds the four children by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. The inflate overloads create the root and route it through bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ZCommentBarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentFloor;

  @NonNull
  public final Button commit;

  @NonNull
  public final RelativeLayout zComment;

  private ZCommentBarBinding(@NonNull ScrollView rootView, @NonNull EditText comment,
      @NonNull LinearLayout commentFloor, @NonNull Button commit, @NonNull RelativeLayout zComment) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentFloor = commentFloor;
    this.commit = commit;
    this.zComment = zComment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.z_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZCommentBarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still holding the id whose lookup just failed; for example, if comment and commentFloor
    // are found but commit is not, id is R.id.commit.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_floor;
      LinearLayout commentFloor = ViewBindings.findChildViewById(rootView, id);
      if (commentFloor == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.z_comment;
      RelativeLayout zComment = ViewBindings.findChildViewById(rootView, id);
      if (zComment == null) {
        break missingId;
      }

      return new ZCommentBarBinding((ScrollView) rootView, comment, commentFloor, commit, zComment);
    }
    // The message carries the full resource name, for example "com.renvaro.coaching:id/commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
