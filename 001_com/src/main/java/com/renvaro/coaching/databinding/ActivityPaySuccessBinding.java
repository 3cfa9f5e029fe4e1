/*
 * Binds the activity_pay_success layout to typed fields. inflate builds the view tree, and bind
 * looks up the eleven required views in a fixed order and wraps the included toolbar in
 * TranToolbarBinding. The private constructor runs only when all eleven are present. A missing
 * view ends bind with a NullPointerException carrying the resource name of the first absent id, so
 * no binding with null fields is ever returned.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.TxtTxtLeftRight;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to RelativeLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton backMain;

  @NonNull
  public final ShapeButton commit;

  @NonNull
  public final ShapeLinearLayout orderInfo;

  /**
   * orderMoney, orderTime and orderType share the TxtTxtLeftRight type and differ only by the id
   * bind used for each, so swapping ids in the layout swaps them here without any error.
   */
  @NonNull
  public final TxtTxtLeftRight orderMoney;

  @NonNull
  public final TxtTxtLeftRight orderTime;

  @NonNull
  public final TxtTxtLeftRight orderType;

  @NonNull
  public final TextView payError;

  @NonNull
  public final ImgTxtLeftRight paySuccessImage;

  @NonNull
  public final LinearLayout payType;

  /**
   * Declared as a plain LinearLayout, although R.id.shapeTop is bound as a ShapeLinearLayout in
   * the pay-money binding; the class must match this layout's own element.
   */
  @NonNull
  public final LinearLayout shapeTop;

  @NonNull
  public final TranToolbarBinding tranToolbar;

  /**
   * Called only from bind once every view is found, so each field is assigned a non-null value.
   */
  private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton backMain, @NonNull ShapeButton commit,
      @NonNull ShapeLinearLayout orderInfo, @NonNull TxtTxtLeftRight orderMoney,
      @NonNull TxtTxtLeftRight orderTime, @NonNull TxtTxtLeftRight orderType,
      @NonNull TextView payError, @NonNull ImgTxtLeftRight paySuccessImage,
      @NonNull LinearLayout payType, @NonNull LinearLayout shapeTop,
      @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.commit = commit;
    this.orderInfo = orderInfo;
    this.orderMoney = orderMoney;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.payError = payError;
    this.paySuccessImage = paySuccessImage;
    this.payType = payType;
    this.shapeTop = shapeTop;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so root stays the layout root for bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out here with id set to the missing view's id, skipping
    // construction.
    missingId: {
      id = R.id.back_main;
      ShapeButton backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.commit;
      ShapeButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      ShapeLinearLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_money;
      TxtTxtLeftRight orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_time;
      TxtTxtLeftRight orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TxtTxtLeftRight orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.pay_error;
      TextView payError = ViewBindings.findChildViewById(rootView, id);
      if (payError == null) {
        break missingId;
      }

      id = R.id.paySuccessImage;
      ImgTxtLeftRight paySuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessImage == null) {
        break missingId;
      }

      id = R.id.pay_type;
      LinearLayout payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.shapeTop;
      LinearLayout shapeTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeTop == null) {
        break missingId;
      }

      id = R.id.tranToolbar;
      // The include under R.id.tranToolbar is checked only for presence here; its contents are
      // bound by TranToolbarBinding.bind on the next step.
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // Reached only after all eleven lookups succeeded.
      return new ActivityPaySuccessBinding((RelativeLayout) rootView, backMain, commit, orderInfo,
          orderMoney, orderTime, orderType, payError, paySuccessImage, payType, shapeTop,
          binding_tranToolbar);
    }
    // Converts the id left by the failed lookup into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
