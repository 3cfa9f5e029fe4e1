/*
 * Binds the activity_private_chat layout, a ConstraintLayout root holding a RecyclerView and a
 * coach bar, to typed fields. inflate turns the resource into a view tree, and bind resolves the
 * nine required views in a fixed order, converting the include under tran_toolbar into a
 * TranToolbarBinding. Only then is the private constructor called. If any id has no view, bind
 * throws a NullPointerException naming the first one missing, so a returned binding never holds a
 * null field.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPrivateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coachAptitude;

  @NonNull
  public final ShapeConstraintLayout coachBar;

  @NonNull
  public final ShapeImageView coachImg;

  @NonNull
  public final ImageView iconThreePoint;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout shapeTop;

  /**
   * A ShapeTextView from the shape library; bind requires the layout's state element to be of that
   * class.
   */
  @NonNull
  public final ShapeTextView state;

  /**
   * Holds the toolbar include's own binding rather than its root view.
   */
  @NonNull
  public final TranToolbarBinding tranToolbar;

  private ActivityPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coachAptitude, @NonNull ShapeConstraintLayout coachBar,
      @NonNull ShapeImageView coachImg, @NonNull ImageView iconThreePoint,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull LinearLayout shapeTop,
      @NonNull ShapeTextView state, @NonNull TranToolbarBinding tranToolbar) {
    this.rootView = rootView;
    this.coachAptitude = coachAptitude;
    this.coachBar = coachBar;
    this.coachImg = coachImg;
    this.iconThreePoint = iconThreePoint;
    this.list = list;
    this.name = name;
    this.shapeTop = shapeTop;
    this.state = state;
    this.tranToolbar = tranToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root; when attaching is
    // requested it is added to parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each check breaks out with id naming the view that was not found, so the exception below
    // always reports the earliest missing one in this order.
    missingId: {
      id = R.id.coach_aptitude;
      TextView coachAptitude = ViewBindings.findChildViewById(rootView, id);
      if (coachAptitude == null) {
        break missingId;
      }

      id = R.id.coach_bar;
      ShapeConstraintLayout coachBar = ViewBindings.findChildViewById(rootView, id);
      if (coachBar == null) {
        break missingId;
      }

      id = R.id.coach_img;
      ShapeImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.icon_three_point;
      ImageView iconThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconThreePoint == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shapeTop;
      LinearLayout shapeTop = ViewBindings.findChildViewById(rootView, id);
      if (shapeTop == null) {
        break missingId;
      }

      id = R.id.state;
      ShapeTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tran_toolbar;
      View tranToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranToolbar == null) {
        break missingId;
      }
      // The include's inner views are checked by TranToolbarBinding.bind, not here.
      TranToolbarBinding binding_tranToolbar = TranToolbarBinding.bind(tranToolbar);

      // Reached only when all nine lookups found their view; the cast requires a ConstraintLayout
      // root.
      return new ActivityPrivateChatBinding((ConstraintLayout) rootView, coachAptitude, coachBar,
          coachImg, iconThreePoint, list, name, shapeTop, state, binding_tranToolbar);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
