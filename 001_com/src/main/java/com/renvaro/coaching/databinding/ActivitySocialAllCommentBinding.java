/*
 * Binds the activity_social_all_comment layout: a RelativeLayout root holding a bar, a bottom row
 * with an edit box and send text, two sort texts, a total count, a SmartRefreshLayout, a
 * RecyclerView and an included toolbar. The inflate overloads build the view tree and hand it to
 * bind. bind looks up twelve ids in declaration order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySocialAllCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the received view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView lastHot;

  @NonNull
  public final TextView lastNew;

  /**
   * Looked up by R.id.refreshLayout, a camelCase id unlike the others here. The XML id must match
   * that spelling exactly, or bind throws.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final RecyclerView socialAllCommentRecyclerView;

  @NonNull
  public final TextView socialAllCommentTotal;

  @NonNull
  public final LinearLayout tab;

  /**
   * Holds the result of ToolbarBinding.bind on the included view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind alone builds instances, after every view has passed its null check.
   */
  private ActivitySocialAllCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull LinearLayout bottom, @NonNull TextView contentNum,
      @NonNull EditText edit, @NonNull TextView lastHot, @NonNull TextView lastNew,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView send,
      @NonNull RecyclerView socialAllCommentRecyclerView, @NonNull TextView socialAllCommentTotal,
      @NonNull LinearLayout tab, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.contentNum = contentNum;
    this.edit = edit;
    this.lastHot = lastHot;
    this.lastNew = lastNew;
    this.refreshLayout = refreshLayout;
    this.send = send;
    this.socialAllCommentRecyclerView = socialAllCommentRecyclerView;
    this.socialAllCommentTotal = socialAllCommentTotal;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false. The caller is responsible for placing
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams, and the attach happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialAllCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is left early it holds the id that failed.
    int id;
    // Breaking out of this block skips the return and lands on the exception. Only a full pass
    // through all twelve lookups creates an instance.
    missingId: {
      id = R.id.bar;
      // Lookups run top to bottom. If both bar and toolbar are absent, the failure reports bar,
      // because the search stops at the first null.
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last_hot;
      TextView lastHot = ViewBindings.findChildViewById(rootView, id);
      if (lastHot == null) {
        break missingId;
      }

      id = R.id.last_new;
      TextView lastNew = ViewBindings.findChildViewById(rootView, id);
      if (lastNew == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from an imported library class. The lookup only needs the layout
      // element to be that class or a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.social_all_comment_recycler_view;
      RecyclerView socialAllCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialAllCommentRecyclerView == null) {
        break missingId;
      }

      id = R.id.social_all_comment_total;
      TextView socialAllCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (socialAllCommentTotal == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because only its presence is checked here; the views inside it are
      // left to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The RelativeLayout cast runs last. A root of another type passes all child lookups and
      // then throws ClassCastException here.
      return new ActivitySocialAllCommentBinding((RelativeLayout) rootView, bar, bottom, contentNum,
          edit, lastHot, lastNew, refreshLayout, send, socialAllCommentRecyclerView,
          socialAllCommentTotal, tab, binding_toolbar);
    }
    // Yields a name of the form package:id/last_hot when last_hot was the missing id, giving the
    // message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
