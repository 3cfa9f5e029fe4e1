/*
 * Binds the activity_mine_faq layout: five LinearLayouts, two RecyclerViews and an included
 * toolbar. bind checks each ID in a fixed order and wraps the toolbar's root in a nested
 * TranToolbarBinding. Only after every check passes does bind call the private constructor.
 * inflate is the usual entry point and defers all lookups to bind.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFaqQuestion;

  @NonNull
  public final LinearLayout llFaqType;

  @NonNull
  public final LinearLayout mineFaqBottom;

  @NonNull
  public final LinearLayout mineFaqFeedback;

  @NonNull
  public final LinearLayout mineFaqService;

  @NonNull
  public final RecyclerView rFaqQuestion;

  @NonNull
  public final RecyclerView rFaqType;

  /**
   * A nested binding for the included toolbar rather than a raw View. Callers reach the toolbar's
   * children through it.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Private, so instances come only from bind, with every view already checked against null.
   */
  private ActivityMineFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFaqQuestion, @NonNull LinearLayout llFaqType,
      @NonNull LinearLayout mineFaqBottom, @NonNull LinearLayout mineFaqFeedback,
      @NonNull LinearLayout mineFaqService, @NonNull RecyclerView rFaqQuestion,
      @NonNull RecyclerView rFaqType, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.llFaqQuestion = llFaqQuestion;
    this.llFaqType = llFaqType;
    this.mineFaqBottom = mineFaqBottom;
    this.mineFaqFeedback = mineFaqFeedback;
    this.mineFaqService = mineFaqService;
    this.rFaqQuestion = rFaqQuestion;
    this.rFaqType = rFaqType;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back and bind can look up its children. addView
    // attaches it afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_mine_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The failed lookup breaks out of this block with id holding the missing ID. The code after
    // the block converts that ID into the exception.
    missingId: {
      id = R.id.ll_faq_question;
      LinearLayout llFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llFaqQuestion == null) {
        break missingId;
      }

      id = R.id.ll_faq_type;
      LinearLayout llFaqType = ViewBindings.findChildViewById(rootView, id);
      if (llFaqType == null) {
        break missingId;
      }

      id = R.id.mine_faq_bottom;
      LinearLayout mineFaqBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineFaqBottom == null) {
        break missingId;
      }

      id = R.id.mine_faq_feedback;
      LinearLayout mineFaqFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFaqFeedback == null) {
        break missingId;
      }

      id = R.id.mine_faq_service;
      LinearLayout mineFaqService = ViewBindings.findChildViewById(rootView, id);
      if (mineFaqService == null) {
        break missingId;
      }

      id = R.id.r_faq_question;
      RecyclerView rFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rFaqQuestion == null) {
        break missingId;
      }

      id = R.id.r_faq_type;
      RecyclerView rFaqType = ViewBindings.findChildViewById(rootView, id);
      if (rFaqType == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      // Looked up as a plain View, because only the included layout's root carries this ID. Its
      // children are bound by TranToolbarBinding.bind on the next step.
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // Runs only after tran_toolbar has been found, so the nested bind never receives null.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // The root is cast to ConstraintLayout only here, after every lookup has passed.
      return new ActivityMineFaqBinding((ConstraintLayout) rootView, llFaqQuestion, llFaqType,
          mineFaqBottom, mineFaqFeedback, mineFaqService, rFaqQuestion, rFaqType,
          binding_tranToolbar);
    }
    // The resource name gives a readable ID in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
