/*
 * Binds the views of the activity_qa_detail layout to typed fields, using the same path: inflate
 * builds the tree and bind looks up 14 ids in order, throwing on the first one that is absent. Two
 * ids, green_toolbar and question_btn, are looked up as plain views and then wrapped by their own
 * binding classes. As a result, this binding exposes those nested bindings rather than the raw
 * views. The root is cast to LinearLayout once all lookups succeed.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.custom.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQaDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * floor1 and floor2 come from ids floor_1 and floor_2. In the field name, the underscore before
   * the digit is dropped along with the others.
   */
  @NonNull
  public final LinearLayout floor1;

  @NonNull
  public final NestedScrollView floor2;

  /**
   * Holds a nested binding, not a view. bind builds it from the view with id green_toolbar.
   */
  @NonNull
  public final GreenToolbarBinding greenToolbar;

  @NonNull
  public final ImageView iconDynamicPink;

  @NonNull
  public final LinearLayout itemQuestionTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * Also a nested binding, built in bind from the view with id question_btn.
   */
  @NonNull
  public final ZQuestionBtnBinding questionBtn;

  @NonNull
  public final ExpandableTextView questionDescription;

  /**
   * The id is already in camel case (R.id.smartRefresh), so the field keeps that name unchanged.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title;

  private ActivityQaDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RelativeLayout empty, @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull LinearLayout floor1, @NonNull NestedScrollView floor2,
      @NonNull GreenToolbarBinding greenToolbar, @NonNull ImageView iconDynamicPink,
      @NonNull LinearLayout itemQuestionTitle, @NonNull RecyclerView list,
      @NonNull ZQuestionBtnBinding questionBtn, @NonNull ExpandableTextView questionDescription,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.floor1 = floor1;
    this.floor2 = floor2;
    this.greenToolbar = greenToolbar;
    this.iconDynamicPink = iconDynamicPink;
    this.itemQuestionTitle = itemQuestionTitle;
    this.list = list;
    this.questionBtn = questionBtn;
    this.questionDescription = questionDescription;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.floor_1;
      LinearLayout floor1 = ViewBindings.findChildViewById(rootView, id);
      if (floor1 == null) {
        break missingId;
      }

      id = R.id.floor_2;
      NestedScrollView floor2 = ViewBindings.findChildViewById(rootView, id);
      if (floor2 == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      // Fetched as a plain View because only its presence is checked here. The typed wrapper is
      // made on the next line.
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this nested bind throws therefore surfaces
      // ahead of a missing id further down the list, such as title.
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.icon_dynamic_pink;
      ImageView iconDynamicPink = ViewBindings.findChildViewById(rootView, id);
      if (iconDynamicPink == null) {
        break missingId;
      }

      id = R.id.item_question_title;
      LinearLayout itemQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.question_btn;
      View questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }
      // Same pattern as green_toolbar. The view for question_btn is wrapped right away, before
      // question_description and the later ids are checked.
      ZQuestionBtnBinding binding_questionBtn = ZQuestionBtnBinding.bind(questionBtn);

      id = R.id.question_description;
      ExpandableTextView questionDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings in place of their views. The root must be
      // a LinearLayout or this cast throws.
      return new ActivityQaDetailBinding((LinearLayout) rootView, all, empty, emptyImage, emptyText,
          floor1, floor2, binding_greenToolbar, iconDynamicPink, itemQuestionTitle, list,
          binding_questionBtn, questionDescription, smartRefresh, title);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
