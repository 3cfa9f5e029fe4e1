/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to nineteen typed view fields.
 * Unlike bindings that contain included layouts, every field here is the found view itself, with
 * no nested bind. Callers reach bind through either inflate overload or call it on an existing
 * tree. bind resolves all nineteen ids in a fixed order and constructs the binding only when each
 * one is found; otherwise it throws a NullPointerException naming the first absent id. The fields
 * are final and set once, so a binding always reflects the tree it was built from.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView iconThreePoint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView pwdLogin;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView verificationLogin;

  /**
   * Private, so instances exist only through bind, where each argument has already been checked
   * for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull ImageView back, @NonNull CheckBox checkBox,
      @NonNull LinearLayout floor1, @NonNull EditText floor1Code, @NonNull EditText floor1Phone,
      @NonNull LinearLayout floor2, @NonNull EditText floor2Code, @NonNull EditText floor2Phone,
      @NonNull ImageView iconThreePoint, @NonNull ImageView iv1, @NonNull TextView phoneLogin,
      @NonNull LinearLayout privacy, @NonNull TextView privacyPolicy, @NonNull TextView pwdLogin,
      @NonNull TextView release, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView verificationLogin) {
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
    this.iconThreePoint = iconThreePoint;
    this.iv1 = iv1;
    this.phoneLogin = phoneLogin;
    this.privacy = privacy;
    this.privacyPolicy = privacyPolicy;
    this.pwdLogin = pwdLogin;
    this.release = release;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.verificationLogin = verificationLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root that the caller
    // must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return parent instead of
    // the inflated root. The manual addView below gives the same attachment while bind still
    // receives the root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup returns null the break leaves id
    // pointing at that view. With floor1_code absent, add_article, back, check_box and floor1 are
    // found first and the error names floor1_code.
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

      id = R.id.floor1;
      LinearLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.floor1_code;
      // The generic lookup assigns straight to EditText, so a view of another type under this id
      // fails with ClassCastException instead of the missing-view error.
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

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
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

      // This is the last of the nineteen checks; getting past it means every view in the layout
      // was found.
      id = R.id.verification_login;
      TextView verificationLogin = ViewBindings.findChildViewById(rootView, id);
      if (verificationLogin == null) {
        break missingId;
      }

      // The cast requires the root element of activity_login to be a RelativeLayout, otherwise
      // construction fails with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, addArticle, back, checkBox,
          floor1, floor1Code, floor1Phone, floor2, floor2Code, floor2Phone, iconThreePoint, iv1,
          phoneLogin, privacy, privacyPolicy, pwdLogin, release, tvRight, tvTitle,
          verificationLogin);
    }
    // Runs only after a break. getResourceName turns the failed numeric id into a
    // package:type/entry string, so a missing tv_title produces a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
