/*
 * Holds typed references to the views of the activity_mine_personal_phone layout: three edit
 * fields, four text views, a linear layout and the toolbar's nested binding. Creation runs
 * inflate, then bind, then the private constructor. bind resolves all nine ids in turn and stops
 * at the first one with no matching descendant, so it never returns a partly populated binding.
 * Every field is final and non-null once constructed.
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

public final class ActivityMinePersonalPhoneBinding implements ViewBinding {
  /**
   * Private root view, available to callers through getRoot as the value that bind cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final TextView getNewPhoneCode;

  @NonNull
  public final TextView getOldPhoneCode;

  @NonNull
  public final TextView minePhoneNumber;

  @NonNull
  public final LinearLayout minePhoneShow;

  @NonNull
  public final EditText newCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final EditText oldCode;

  /**
   * This field holds a nested binding for the included toolbar, not a plain view, so its children
   * are reached through it.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Stores the ten references without checking them; bind has already rejected any null before
   * calling here.
   */
  private ActivityMinePersonalPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhone, @NonNull TextView getNewPhoneCode,
      @NonNull TextView getOldPhoneCode, @NonNull TextView minePhoneNumber,
      @NonNull LinearLayout minePhoneShow, @NonNull EditText newCode, @NonNull EditText newPhone,
      @NonNull EditText oldCode, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.getNewPhoneCode = getNewPhoneCode;
    this.getOldPhoneCode = getOldPhoneCode;
    this.minePhoneNumber = minePhoneNumber;
    this.minePhoneShow = minePhoneShow;
    this.newCode = newCode;
    this.newPhone = newPhone;
    this.oldCode = oldCode;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent. The
    // parent is still passed so layout parameters can be generated for the root.
    View root = inflater.inflate(R.layout.activity_mine_personal_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs change_phone, the two code buttons, mine_phone_number, mine_phone_show,
   * the three edit fields, then tran_toolbar. The first absent id in that order ends the block.
   */
  @NonNull
  public static ActivityMinePersonalPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.change_phone;
      // The generic result type is inferred from the local variable. A view with this id but of an
      // incompatible class therefore fails with a ClassCastException at this assignment rather
      // than returning null.
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.get_new_phone_code;
      TextView getNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getNewPhoneCode == null) {
        break missingId;
      }

      id = R.id.get_old_phone_code;
      TextView getOldPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getOldPhoneCode == null) {
        break missingId;
      }

      id = R.id.mine_phone_number;
      TextView minePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneNumber == null) {
        break missingId;
      }

      id = R.id.mine_phone_show;
      LinearLayout minePhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneShow == null) {
        break missingId;
      }

      id = R.id.new_code;
      EditText newCode = ViewBindings.findChildViewById(rootView, id);
      if (newCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.old_code;
      EditText oldCode = ViewBindings.findChildViewById(rootView, id);
      if (oldCode == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The found toolbar root is bound in turn, so the returned object carries that included
      // layout's children as well.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      return new ActivityMinePersonalPhoneBinding((ConstraintLayout) rootView, changePhone,
          getNewPhoneCode, getOldPhoneCode, minePhoneNumber, minePhoneShow, newCode, newPhone,
          oldCode, binding_tranToolbar);
    }
    // id keeps the value from the failed lookup; for instance, a missing old_code resolves to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
