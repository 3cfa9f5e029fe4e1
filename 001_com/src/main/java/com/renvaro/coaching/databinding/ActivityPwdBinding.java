/*
 * Binds the views of the activity_pwd layout to typed fields, so callers can use them without
 * their own findViewById calls. A caller either calls inflate, which builds the view tree and
 * hands its root to bind, or calls bind on a tree already inflated from this layout. bind looks up
 * 24 child ids in a fixed order and builds the binding only after every one is found. The first
 * missing id stops the lookup with a NullPointerException that names it. All fields are final and
 * are set once by the private constructor, so each instance describes exactly one view tree.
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

/**
 * Implements ViewBinding, so code written against that interface can take this binding and reach
 * its root view through getRoot.
 */
public final class ActivityPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root to that class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the field name in snake case. For example,
   * addArticle comes from R.id.add_article and floor1Code comes from R.id.floor1_code.
   */
  @NonNull
  public final LinearLayout addArticle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout floor1;

  @NonNull
  public final EditText floor1Code;

  @NonNull
  public final EditText floor1Phone;

  @NonNull
  public final LinearLayout floor2;

  @NonNull
  public final EditText floor2Code;

  @NonNull
  public final EditText floor2Phone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView iconThreePoint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView pwdLogin;

  /**
   * The layout must declare qq_login with the ImgTxtLeftRight class. If the id exists on another
   * view type, the assignment in bind fails with a ClassCastException instead of a missing-view
   * error.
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
  public final TextView verificationLogin;

  @NonNull
  public final ImgTxtLeftRight wechatLogin;

  private ActivityPwdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addArticle,
      @NonNull ImageView back, @NonNull CheckBox checkBox, @NonNull LinearLayout floor1,
      @NonNull EditText floor1Code, @NonNull EditText floor1Phone, @NonNull LinearLayout floor2,
      @NonNull EditText floor2Code, @NonNull EditText floor2Phone, @NonNull TextView getCode,
      @NonNull ImageView iconThreePoint, @NonNull ImageView iv1, @NonNull TextView otherLogin,
      @NonNull TextView phoneLogin, @NonNull LinearLayout privacy, @NonNull TextView privacyPolicy,
      @NonNull TextView pwdLogin, @NonNull ImgTxtLeftRight qqLogin, @NonNull TextView release,
      @NonNull LinearLayout three, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView verificationLogin, @NonNull ImgTxtLeftRight wechatLogin) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.back = back;
    this.checkBox = checkBox;
    this.floor1 = floor1;
    this.floor1Code = floor1Code;
    this.floor1Phone = floor1Phone;
    this.floor2 = floor2;
    this.floor2Code = floor2Code;
    this.floor2Phone = floor2Phone;
    this.getCode = getCode;
    this.iconThreePoint = iconThreePoint;
    this.iv1 = iv1;
    this.otherLogin = otherLogin;
    this.phoneLogin = phoneLogin;
    this.privacy = privacy;
    this.privacyPolicy = privacyPolicy;
    this.pwdLogin = pwdLogin;
    this.qqLogin = qqLogin;
    this.release = release;
    this.three = three;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.verificationLogin = verificationLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call. Pass this view to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes therefore have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent's type
    // without attaching the view. Attaching is then done by hand, so the tree is already in place
    // when bind reads it.
    View root = inflater.inflate(R.layout.activity_pwd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // The normal path returns from inside this labelled block. Each break jumps past the return to
    // the error code after the block.
    missingId: {
      // The order of these checks decides which id is reported when several are missing. With both
      // back and check_box absent, the lookup stops at back, so back is the name in the exception.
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

      id = R.id.floor1;
      LinearLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.floor1_code;
      EditText floor1Code = ViewBindings.findChildViewById(rootView, id);
      if (floor1Code == null) {
        break missingId;
      }

      id = R.id.floor1_phone;
      EditText floor1Phone = ViewBindings.findChildViewById(rootView, id);
      if (floor1Phone == null) {
        break missingId;
      }

      id = R.id.floor2;
      LinearLayout floor2 = ViewBindings.findChildViewById(rootView, id);
      if (floor2 == null) {
        break missingId;
      }

      id = R.id.floor2_code;
      EditText floor2Code = ViewBindings.findChildViewById(rootView, id);
      if (floor2Code == null) {
        break missingId;
      }

      id = R.id.floor2_phone;
      EditText floor2Phone = ViewBindings.findChildViewById(rootView, id);
      if (floor2Phone == null) {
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

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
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

      id = R.id.pwd_login;
      TextView pwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.qq_login;
      // Looked up like the plain widgets. The cast to ImgTxtLeftRight happens at this assignment.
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

      id = R.id.verification_login;
      TextView verificationLogin = ViewBindings.findChildViewById(rootView, id);
      if (verificationLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImgTxtLeftRight wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of activity_pwd. Any other root type throws a
      // ClassCastException here, even though all 24 children were found.
      return new ActivityPwdBinding((RelativeLayout) rootView, addArticle, back, checkBox, floor1,
          floor1Code, floor1Phone, floor2, floor2Code, floor2Phone, getCode, iconThreePoint, iv1,
          otherLogin, phoneLogin, privacy, privacyPolicy, pwdLogin, qqLogin, release, three, tvRight,
          tvTitle, verificationLogin, wechatLogin);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:id/entry form, so a missing check_box is reported with id/check_box at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
