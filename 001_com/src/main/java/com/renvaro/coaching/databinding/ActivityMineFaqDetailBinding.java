/*
 * Binds activity_mine_faq_detail, which holds one RecyclerView and an included toolbar. bind finds
 * both by ID, wraps the toolbar root in its own TranToolbarBinding, and stores both with the
 * ConstraintLayout root in final fields.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMineFaqDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView llFaqDetail;

  /**
   * Nested binding built from the included toolbar's root view.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityMineFaqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView llFaqDetail, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.llFaqDetail = llFaqDetail;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. attachToParent then adds it by
    // hand, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFaqDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Two lookups run: first the RecyclerView, then the toolbar include. Whichever is missing
    // first is the ID reported.
    missingId: {
      id = R.id.ll_faq_detail;
      RecyclerView llFaqDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFaqDetail == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the include's root is known to exist.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMineFaqDetailBinding((ConstraintLayout) rootView, llFaqDetail,
          binding_tranToolbar);
    }
    // A missing ID ends in a NullPointerException carrying the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
