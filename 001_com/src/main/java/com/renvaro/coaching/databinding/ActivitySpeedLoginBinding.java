/*
 * Binds the activity_speed_login layout: a RelativeLayout root with header items, a check box,
 * several text views, privacy rows and two ImgTxtLeftRight widgets. The inflate overloads build
 * the tree and hand it to bind. bind checks seventeen ids in field order, stops at the first
 * absent one and throws with its name. When all are present, it returns an instance whose every
 * field is set.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivitySpeedLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to RelativeLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addArticle;

  /**
   * An ImageView here, while the search-circle binding maps the same R.id.back to a LinearLayout.
   * Each binding searches only its own root, so the shared id causes no clash.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Found through R.id.floor_1; the underscore is dropped in the field name only.
   */
  @NonNull
  public final LinearLayout floor1;

  @NonNull
  public final ImageView iconThreePoint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView otherPhoneLogin;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * ImgTxtLeftRight is an app widget class. The lookup only needs the XML element to be that class
   * or a subclass, or the assignment fails with ClassCastException.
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
   * Private; bind passes views that have all passed their null checks.
   */
  private ActivitySpeedLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull ImageView back, @NonNull CheckBox checkBox,
      @NonNull LinearLayout floor1, @NonNull ImageView iconThreePoint, @NonNull ImageView iv1,
      @NonNull TextView otherLogin, @NonNull TextView otherPhoneLogin,
      @NonNull TextView phoneLogin, @NonNull LinearLayout privacy,
      @NonNull TextView privacyPolicy, @NonNull ImgTxtLeftRight qqLogin,
      @NonNull TextView release, @NonNull LinearLayout three, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull ImgTxtLeftRight wechatLogin) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.back = back;
    this.checkBox = checkBox;
    this.floor1 = floor1;
    this.iconThreePoint = iconThreePoint;
    this.iv1 = iv1;
    this.otherLogin = otherLogin;
    this.otherPhoneLogin = otherPhoneLogin;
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
  public static ActivitySpeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of the flag, so the root is added only through addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedLoginBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after an early exit it holds the id that was not found.
    int id;
    // Seventeen lookups share this labelled block. Any null breaks to the throw, and only a run
    // with all seventeen found reaches the constructor call.
    missingId: {
      id = R.id.add_article;
      // Order matters for the report. If add_article and wechat_login are both absent, the message
      // names add_article, and nothing after it is looked up.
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

      id = R.id.floor_1;
      LinearLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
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

      id = R.id.other_phone_login;
      TextView otherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneLogin == null) {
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
      // Same lookup as for the platform widgets. Only the expected type differs, and it is checked
      // by the assignment, not by the null test.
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

      id = R.id.wechat_login;
      // Last lookup. Reaching the return below means all seventeen ids were found under the root.
      ImgTxtLeftRight wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-id message.
      return new ActivitySpeedLoginBinding((RelativeLayout) rootView, addArticle, back, checkBox,
          floor1, iconThreePoint, iv1, otherLogin, otherPhoneLogin, phoneLogin, privacy,
          privacyPolicy, qqLogin, release, three, tvRight, tvTitle, wechatLogin);
    }
    // Turns the failing int into a name such as package:id/privacy_policy, so the exception names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at inflate or bind time, before any caller can touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
