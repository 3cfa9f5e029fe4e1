/*
 * Binds the base information form's views to typed final fields. The form is a scrolling root
 * holding four EditText inputs, two custom radio buttons with a RadioGroup, and several text and
 * layout views. Inflation builds the tree, and bind resolves seventeen required children in a
 * fixed order, wrapping the included toolbar in its own binding as it goes. The first child not
 * found stops the lookup and raises a NullPointerException carrying its resource name, so bind
 * never returns a partial binding.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.CustomRadioButton;

public final class ActivityBaseInformationBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns the scrolling container itself, not an
   * inner layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomRadioButton checkFemale;

  @NonNull
  public final CustomRadioButton checkMale;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvYear;

  /**
   * The four EditText fields accept typed input; userPhone, userYear and the other TextView fields
   * are display views of a different type.
   */
  @NonNull
  public final EditText urgentPhone;

  @NonNull
  public final EditText urgentShip;

  @NonNull
  public final EditText userCall;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userYear;

  private ActivityBaseInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomRadioButton checkFemale, @NonNull CustomRadioButton checkMale,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout llUrgent, @NonNull LinearLayout llUser,
      @NonNull TextView receive, @NonNull RadioGroup rgSex, @NonNull LinearLayout topbar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar, @NonNull TextView tv1,
      @NonNull TextView tvYear, @NonNull EditText urgentPhone, @NonNull EditText urgentShip,
      @NonNull EditText userCall, @NonNull EditText userName, @NonNull TextView userPhone,
      @NonNull TextView userYear) {
    this.rootView = rootView;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.layoutDate = layoutDate;
    this.llUrgent = llUrgent;
    this.llUser = llUser;
    this.receive = receive;
    this.rgSex = rgSex;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.tv1 = tv1;
    this.tvYear = tvYear;
    this.urgentPhone = urgentPhone;
    this.urgentShip = urgentShip;
    this.userCall = userCall;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userYear = userYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only shapes layout params
    // until the explicit addView.
    View root = inflater.inflate(R.layout.activity_base_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInformationBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message. For example, if check_female is
    // present but check_male is absent, id still holds R.id.check_male when the block is left, and
    // the message names check_male.
    int id;
    missingId: {
      id = R.id.check_female;
      CustomRadioButton checkFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkFemale == null) {
        break missingId;
      }

      id = R.id.check_male;
      CustomRadioButton checkMale = ViewBindings.findChildViewById(rootView, id);
      if (checkMale == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.ll_urgent;
      LinearLayout llUrgent = ViewBindings.findChildViewById(rootView, id);
      if (llUrgent == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created here, in the middle of the sequence, before the tv1 through
      // user_year lookups are run.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.urgent_phone;
      EditText urgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (urgentPhone == null) {
        break missingId;
      }

      id = R.id.urgent_ship;
      EditText urgentShip = ViewBindings.findChildViewById(rootView, id);
      if (urgentShip == null) {
        break missingId;
      }

      id = R.id.user_call;
      EditText userCall = ViewBindings.findChildViewById(rootView, id);
      if (userCall == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_year;
      TextView userYear = ViewBindings.findChildViewById(rootView, id);
      if (userYear == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The argument order must match the constructor's parameter
      // order: several neighbours share a type, so swapping urgentPhone and urgentShip, for
      // example, would still compile but bind the wrong views.
      return new ActivityBaseInformationBinding((NestedScrollView) rootView, checkFemale, checkMale,
          layoutDate, llUrgent, llUser, receive, rgSex, topbar, binding_tranNoBottomToolbar, tv1,
          tvYear, urgentPhone, urgentShip, userCall, userName, userPhone, userYear);
    }
    // The resource name read from the last attempted id makes the missing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
