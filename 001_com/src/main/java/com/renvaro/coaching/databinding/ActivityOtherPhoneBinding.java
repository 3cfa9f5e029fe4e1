/*
 * Binds the activity_other_phone layout, giving typed access to twenty-one required views: six
 * LinearLayouts, three ImageViews, a CheckBox, two EditTexts, seven TextViews and two
 * ImgTxtLeftRight views. inflate builds the tree and passes its root to bind, which looks the
 * views up one by one in a fixed order. The first absent id ends the search with a
 * NullPointerException naming that id; otherwise every view is handed to the private constructor,
 * so all fields of a built instance are non-null. Unlike the other bindings here, this layout
 * includes no nested toolbar binding.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;

public final class ActivityOtherPhoneBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; bind casts the root it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addArticle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Input field looked up under the id code; bind requires it to be an EditText.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout floor1;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView iconThreePoint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView otherLogin;

  /**
   * Second EditText of the layout, resolved under the id phone.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Resolved under the declared ImgTxtLeftRight type; a view with this id of any other class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImgTxtLeftRight qqLogin;

  @NonNull
  public final TextView release;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImgTxtLeftRight wechatLogin;

  /**
   * Private, so instances exist only after all twenty-one lookups in bind have succeeded.
   */
  private ActivityOtherPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull ImageView back, @NonNull CheckBox checkBox,
      @NonNull EditText code, @NonNull LinearLayout floor1, @NonNull TextView getCode,
      @NonNull ImageView iconThreePoint, @NonNull ImageView iv1, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView otherLogin, @NonNull EditText phone,
      @NonNull TextView phoneLogin, @NonNull LinearLayout privacy, @NonNull TextView privacyPolicy,
      @NonNull ImgTxtLeftRight qqLogin, @NonNull TextView release, @NonNull LinearLayout three,
      @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull ImgTxtLeftRight wechatLogin) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.back = back;
    this.checkBox = checkBox;
    this.code = code;
    this.floor1 = floor1;
    this.getCode = getCode;
    this.iconThreePoint = iconThreePoint;
    this.iv1 = iv1;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.otherLogin = otherLogin;
    this.phone = phone;
    this.phoneLogin = phoneLogin;
    this.privacy = privacy;
    this.privacyPolicy = privacyPolicy;
    this.qqLogin = qqLogin;
    this.release = release;
    this.three = three;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attachment, if requested, is the addView
    // call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so a break reports exactly the first
    // missing view in this order; for example, if back and check_box are both absent, the message
    // names back because it is checked first, and nothing after it is searched.
    missingId: {
      id = R.id.add_article;
      LinearLayout addArticle = ViewBindings.findChildViewById(rootView, id);
      if (addArticle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Declared as EditText, so the view under this id must be an EditText or a subclass of it.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.floor_1;
      LinearLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.icon_three_point;
      ImageView iconThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconThreePoint == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      // Lookup order matters only for which missing id gets reported, not for the views found.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImgTxtLeftRight qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the constructor below
      // runs.
      id = R.id.wechat_login;
      ImgTxtLeftRight wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // even when all children were found.
      return new ActivityOtherPhoneBinding((RelativeLayout) rootView, addArticle, back, checkBox,
          code, floor1, getCode, iconThreePoint, iv1, llCode, llPhone, otherLogin, phone,
          phoneLogin, privacy, privacyPolicy, qqLogin, release, three, tvRight, tvTitle,
          wechatLogin);
    }
    // Only reached through a break; getResourceName converts the numeric id into its full resource
    // name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
