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

public final class ActivityThreePartiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields are read directly by callers; each is set once in the constructor and
   * is non-null after a successful bind.
   */
  @NonNull
  public final LinearLayout addArticle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBox;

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
  public final TextView notBind;

  @NonNull
  public final TextView nowBind;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityThreePartiesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addArticle, @NonNull ImageView back, @NonNull CheckBox checkBox,
      @NonNull EditText code, @NonNull LinearLayout floor1, @NonNull TextView getCode,
      @NonNull ImageView iconThreePoint, @NonNull ImageView iv1, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView notBind, @NonNull TextView nowBind,
      @NonNull EditText phone, @NonNull LinearLayout privacy, @NonNull TextView privacyPolicy,
      @NonNull TextView release, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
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
    this.notBind = notBind;
    this.nowBind = nowBind;
    this.phone = phone;
    this.privacy = privacy;
    this.privacyPolicy = privacyPolicy;
    this.release = release;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreePartiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and nothing is attached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreePartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent; parent still supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_three_parties, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreePartiesBinding bind(@NonNull View rootView) {
    // Declared before the block so that after a break it still holds the ID whose lookup failed.
    int id;
    // Every null check below breaks out of this block to the error path; the block ends only by
    // returning, so reaching the code after it means a lookup failed.
    missingId: {
      id = R.id.add_article;
      // findChildViewById searches the root's children and returns null when no view has the ID;
      // its generic result is cast to the declared type, so a view of another class throws
      // ClassCastException.
      LinearLayout addArticle = ViewBindings.findChildViewById(rootView, id);
      if (addArticle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Lookups stop at the first failure: if back is missing, id is R.id.back and none of the
        // later views are checked.
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.notBind;
      TextView notBind = ViewBindings.findChildViewById(rootView, id);
      if (notBind == null) {
        break missingId;
      }

      id = R.id.nowBind;
      TextView nowBind = ViewBindings.findChildViewById(rootView, id);
      if (nowBind == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      // The root is cast only after all children are found, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityThreePartiesBinding((RelativeLayout) rootView, addArticle, back, checkBox,
          code, floor1, getCode, iconThreePoint, iv1, llCode, llPhone, notBind, nowBind, phone,
          privacy, privacyPolicy, release, tvRight, tvTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, such as one
    // ending in id/back, so the message shows the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
