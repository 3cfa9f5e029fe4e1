/*
 * Binds activity_mine_faq_feedback: two EditTexts, three TextViews, two RecyclerViews and an
 * included toolbar. bind resolves them in a fixed order and builds the nested TranToolbarBinding
 * as soon as its root is found. It then checks the last ID, user_id, before constructing the
 * binding. inflate builds the tree and defers to bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineFaqFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final RecyclerView labelList;

  /**
   * A TextView here, while activity_mine_faq binds the same ID name as a LinearLayout. Each
   * binding takes its field type from its own layout.
   */
  @NonNull
  public final TextView mineFaqBottom;

  @NonNull
  public final RecyclerView selectedImg;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final TextView userId;

  /**
   * Private, so only bind creates instances, after every argument has been checked.
   */
  private ActivityMineFaqFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText content, @NonNull TextView contentNum, @NonNull EditText inputPhone,
      @NonNull RecyclerView labelList, @NonNull TextView mineFaqBottom,
      @NonNull RecyclerView selectedImg, @NonNull TranToolbarBinding tranToolbar,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.content = content;
    this.contentNum = contentNum;
    this.inputPhone = inputPhone;
    this.labelList = labelList;
    this.mineFaqBottom = mineFaqBottom;
    this.selectedImg = selectedImg;
    this.tranToolbar = tranToolbar;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root. Attaching, if requested, happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_faq_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFaqFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in this order: content, content_num, input_phone, label_list, mine_faq_bottom,
    // selected_img, tran_toolbar, user_id. The first missing one breaks out with id set to it.
    missingId: {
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

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.label_list;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.mine_faq_bottom;
      // Typed as TextView. If the view under this ID is another type, the generic lookup throws
      // ClassCastException here rather than taking the null path.
      TextView mineFaqBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineFaqBottom == null) {
        break missingId;
      }

      id = R.id.selected_img;
      RecyclerView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // Built before user_id is checked, so the nested bind still runs when user_id later turns
      // out to be missing and bind ends in the exception below.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once all eight lookups have passed.
      return new ActivityMineFaqFeedbackBinding((ConstraintLayout) rootView, content, contentNum,
          inputPhone, labelList, mineFaqBottom, selectedImg, binding_tranToolbar, userId);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
