/*
 * Binds the activity_mine_personal_resume layout: an edit field, two text views, a linear layout
 * and the toolbar binding. inflate creates the tree and forwards its root to bind. bind finds each
 * child by id in order and constructs the binding only after all five succeed, otherwise throwing
 * with the first missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityMinePersonalResumeBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because bind casts the inflated root to that class
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitResume;

  @NonNull
  public final EditText inputResume;

  @NonNull
  public final TextView inputResumeLen;

  @NonNull
  public final LinearLayout minePhoneChange;

  /**
   * Nested binding built from the included toolbar view, giving access to that layout's own
   * children.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Called only from bind, which guarantees that every argument here is non-null.
   */
  private ActivityMinePersonalResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitResume, @NonNull EditText inputResume,
      @NonNull TextView inputResumeLen, @NonNull LinearLayout minePhoneChange,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.commitResume = commitResume;
    this.inputResume = inputResume;
    this.inputResumeLen = inputResumeLen;
    this.minePhoneChange = minePhoneChange;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of the parent depends on attachToRoot being false.
    // Attachment is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_personal_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks commit_resume, input_resume, input_resume_len, mine_phone_change, then tran_toolbar. If
   * several are absent, the earliest in that order is the one reported.
   */
  @NonNull
  public static ActivityMinePersonalResumeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commit_resume;
      TextView commitResume = ViewBindings.findChildViewById(rootView, id);
      if (commitResume == null) {
        break missingId;
      }

      id = R.id.input_resume;
      EditText inputResume = ViewBindings.findChildViewById(rootView, id);
      if (inputResume == null) {
        break missingId;
      }

      id = R.id.input_resume_len;
      TextView inputResumeLen = ViewBindings.findChildViewById(rootView, id);
      if (inputResumeLen == null) {
        break missingId;
      }

      id = R.id.mine_phone_change;
      LinearLayout minePhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneChange == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The included toolbar root is bound separately so its children are exposed through the
      // nested binding.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMinePersonalResumeBinding((ConstraintLayout) rootView, commitResume,
          inputResume, inputResumeLen, minePhoneChange, binding_tranToolbar);
    }
    // Only a break reaches here, so id is the failed lookup, turned into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
