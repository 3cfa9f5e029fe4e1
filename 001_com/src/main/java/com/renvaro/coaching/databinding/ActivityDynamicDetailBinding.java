/*
 * Connects the activity_dynamic_detail layout to typed references for its sixteen required views,
 * one of which is an included toolbar held as a GreenToolbarBinding. inflate creates the tree and
 * hands it to bind. bind checks the ids one by one in a fixed order and builds the object only
 * after all are found. The first absent id stops the search and is reported in a
 * NullPointerException, so no partly filled binding can exist.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius4ImageView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to RelativeLayout; any other root type makes bind
   * throw a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottom;

  public final Radius4ImageView coachImg;

  public final ImageView comment;

  public final RecyclerView commentRecycler;

  public final TextView content;

  public final EditText edit;

  /**
   * A nested binding for the include, built by GreenToolbarBinding.bind from the view carrying
   * green_toolbar.
   */
  public final GreenToolbarBinding greenToolbar;

  public final RecyclerView imgList;

  public final TextView ip;

  public final ImageView like;

  public final RecyclerView likeRecycler;

  public final LinearLayout llComment;

  public final LinearLayout llLike;

  public final TextView name;

  public final TextView send;

  public final ImageView smile;

  /**
   * Private, so every instance comes from bind after all sixteen child lookups and the nested
   * toolbar binding have succeeded; the fields are final and never change afterwards.
   */
  private ActivityDynamicDetailBinding(RelativeLayout rootView, LinearLayout bottom,
      Radius4ImageView coachImg, ImageView comment, RecyclerView commentRecycler, TextView content,
      EditText edit, GreenToolbarBinding greenToolbar, RecyclerView imgList, TextView ip,
      ImageView like, RecyclerView likeRecycler, LinearLayout llComment, LinearLayout llLike,
      TextView name, TextView send, ImageView smile) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.coachImg = coachImg;
    this.comment = comment;
    this.commentRecycler = commentRecycler;
    this.content = content;
    this.edit = edit;
    this.greenToolbar = greenToolbar;
    this.imgList = imgList;
    this.ip = ip;
    this.like = like;
    this.likeRecycler = likeRecycler;
    this.llComment = llComment;
    this.llLike = llLike;
    this.name = name;
    this.send = send;
    this.smile = smile;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens by hand below only when asked, and
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicDetailBinding bind(View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing: only the
    // first absent one in this sequence reaches the message.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.coach_img;
      // The found view is cast to the declared type, so coach_img in the layout must be a
      // Radius4ImageView or the assignment throws a ClassCastException.
      Radius4ImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.content;
      // The same id is used by other layouts with other widget types. The search is limited to
      // rootView, so it returns this layout's TextView.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the toolbar layout is reported ahead
      // of any later missing id in this layout.
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_recycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      // The cast of the root happens only after every child was found, so a wrong root type
      // surfaces only for an otherwise complete layout.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, bottom, coachImg, comment,
          commentRecycler, content, edit, binding_greenToolbar, imgList, ip, like, likeRecycler,
          llComment, llLike, name, send, smile);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
