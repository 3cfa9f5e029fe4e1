/*
 * Binds the activity_mine_personal_nick layout: an edit field, two text views, a linear layout and
 * the shared toolbar binding. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id in turn and builds the binding only if all five are present; otherwise it
 * throws with the name of the first missing id.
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

public final class ActivityMinePersonalNickBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitNick;

  @NonNull
  public final EditText inputNick;

  @NonNull
  public final TextView inputNickLen;

  @NonNull
  public final LinearLayout minePhoneChange;

  /**
   * This is the same included-toolbar binding type used by the other personal screens here, built
   * from the view found under tran_toolbar.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Only stores its arguments. The non-null guarantees come from bind, which is the sole caller.
   */
  private ActivityMinePersonalNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitNick, @NonNull EditText inputNick, @NonNull TextView inputNickLen,
      @NonNull LinearLayout minePhoneChange, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.commitNick = commitNick;
    this.inputNick = inputNick;
    this.inputNickLen = inputNickLen;
    this.minePhoneChange = minePhoneChange;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts. Adding it to the parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.activity_mine_personal_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is commit_nick, input_nick, input_nick_len, mine_phone_change, then
   * tran_toolbar. That order decides which id the error names when more than one view is absent.
   */
  @NonNull
  public static ActivityMinePersonalNickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commit_nick;
      TextView commitNick = ViewBindings.findChildViewById(rootView, id);
      if (commitNick == null) {
        break missingId;
      }

      id = R.id.input_nick;
      EditText inputNick = ViewBindings.findChildViewById(rootView, id);
      if (inputNick == null) {
        break missingId;
      }

      id = R.id.input_nick_len;
      TextView inputNickLen = ViewBindings.findChildViewById(rootView, id);
      if (inputNickLen == null) {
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
      // The toolbar is bound only after its own root was found, so TranToolbarBinding.bind never
      // receives null from this method.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMinePersonalNickBinding((ConstraintLayout) rootView, commitNick, inputNick,
          inputNickLen, minePhoneChange, binding_tranToolbar);
    }
    // id is not reassigned after the failed lookup, so the message names exactly the view that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
