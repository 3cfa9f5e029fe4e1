/*
 * Holds typed references to the views of the activity_pay_money layout, so callers reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required child by id, wraps the included toolbar in its
 * own TranToolbarBinding, and only then calls the private constructor. Because construction
 * happens only after every lookup succeeds, each public field is non-null for the binding's
 * lifetime. A missing view instead ends bind with a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.TxtTxtLeftRight;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPayMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be one or a ClassCastException
   * results.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TxtTxtLeftRight consultOrder;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponCheck;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView cybMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout payShow;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView protocol;

  /**
   * Typed as ShapeLinearLayout here, while the same R.id.shapeTop is a plain LinearLayout in the
   * pay-success binding; ids are shared across layouts, so this type follows this layout only.
   */
  @NonNull
  public final ShapeLinearLayout shapeTop;

  @NonNull
  public final ShapeTextView sure;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view found
   * under R.id.tranToolbar; reach the toolbar's children through this object.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * wallet1, wallet2, wechat and zfb are each paired with their own CheckBox field; the binding
   * keeps them as independent references, so any rule about which box is checked lives outside
   * this class.
   */
  @NonNull
  public final TextView wallet1;

  @NonNull
  public final CheckBox wallet1CheckBox;

  @NonNull
  public final TextView wallet2;

  @NonNull
  public final CheckBox wallet2CheckBox;

  @NonNull
  public final ConstraintLayout wechat;

  @NonNull
  public final CheckBox wechatCheckBox;

  @NonNull
  public final ConstraintLayout zfb;

  @NonNull
  public final CheckBox zhifubaoCheckBox;

  private ActivityPayMoneyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TxtTxtLeftRight consultOrder, @NonNull TextView coupon,
      @NonNull LinearLayout couponCheck, @NonNull TextView couponMoney,
      @NonNull TextView cybMoney, @NonNull ImageView iv, @NonNull ImageView more,
      @NonNull TextView payMoney, @NonNull LinearLayout payShow, @NonNull TextView privacyPolicy,
      @NonNull TextView protocol, @NonNull ShapeLinearLayout shapeTop, @NonNull ShapeTextView sure,
      @NonNull TranToolbarBinding tranToolbar, @NonNull TextView tv1,
      @NonNull ShapeImageView userImg, @NonNull TextView userName, @NonNull TextView wallet1,
      @NonNull CheckBox wallet1CheckBox, @NonNull TextView wallet2,
      @NonNull CheckBox wallet2CheckBox, @NonNull ConstraintLayout wechat,
      @NonNull CheckBox wechatCheckBox, @NonNull ConstraintLayout zfb,
      @NonNull CheckBox zhifubaoCheckBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.consultOrder = consultOrder;
    this.coupon = coupon;
    this.couponCheck = couponCheck;
    this.couponMoney = couponMoney;
    this.cybMoney = cybMoney;
    this.iv = iv;
    this.more = more;
    this.payMoney = payMoney;
    this.payShow = payShow;
    this.privacyPolicy = privacyPolicy;
    this.protocol = protocol;
    this.shapeTop = shapeTop;
    this.sure = sure;
    this.tranToolbar = tranToolbar;
    this.tv1 = tv1;
    this.userImg = userImg;
    this.userName = userName;
    this.wallet1 = wallet1;
    this.wallet1CheckBox = wallet1CheckBox;
    this.wallet2 = wallet2;
    this.wallet2CheckBox = wallet2CheckBox;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
    this.zfb = zfb;
    this.zhifubaoCheckBox = zhifubaoCheckBox;
  }

  /**
   * Returns the RelativeLayout passed to bind; this is the view to place on screen, and the
   * binding holds no other top-level view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching, so the returned view is the
    // layout root and not the parent, and can go straight to bind; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
    // Adding after inflation attaches the view just as inflating attached would, while root keeps
    // pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. Lookups run in a fixed order, so when several
   * views are missing the error names the earliest in this order, for example check_box before
   * coupon.
   */
  @NonNull
  public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below;
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.check_box;
      // findChildViewById looks up the id among rootView's descendants, and its generic result is
      // cast on assignment; a view of another class under this id therefore fails with
      // ClassCastException rather than null.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.consult_order;
      TxtTxtLeftRight consultOrder = ViewBindings.findChildViewById(rootView, id);
      if (consultOrder == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_check;
      LinearLayout couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.cyb_money;
      TextView cybMoney = ViewBindings.findChildViewById(rootView, id);
      if (cybMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_show;
      LinearLayout payShow = ViewBindings.findChildViewById(rootView, id);
      if (payShow == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.shapeTop;
      ShapeLinearLayout shapeTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeTop == null) {
        break missingId;
      }

      id = R.id.sure;
      ShapeTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tranToolbar;
      // The include is fetched as a plain View because its binding, not the view itself, is what
      // gets stored.
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // This method only checks that the include exists; checking the toolbar's own children is
      // left to TranToolbarBinding.bind.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_img;
      ShapeImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet1_check_box;
      CheckBox wallet1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wallet1CheckBox == null) {
        break missingId;
      }

      id = R.id.wallet2;
      TextView wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      id = R.id.wallet2_check_box;
      CheckBox wallet2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wallet2CheckBox == null) {
        break missingId;
      }

      id = R.id.wechat;
      ConstraintLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_check_box;
      CheckBox wechatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckBox == null) {
        break missingId;
      }

      id = R.id.zfb;
      ConstraintLayout zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      id = R.id.zhifubao_check_box;
      CheckBox zhifubaoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoCheckBox == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; the cast to RelativeLayout relies on the
      // layout's root type.
      return new ActivityPayMoneyBinding((RelativeLayout) rootView, checkBox, consultOrder, coupon,
          couponCheck, couponMoney, cybMoney, iv, more, payMoney, payShow, privacyPolicy, protocol,
          shapeTop, sure, binding_tranToolbar, tv1, userImg, userName, wallet1, wallet1CheckBox,
          wallet2, wallet2CheckBox, wechat, wechatCheckBox, zfb, zhifubaoCheckBox);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
