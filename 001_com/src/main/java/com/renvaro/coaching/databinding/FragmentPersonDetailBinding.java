/*
 * Binds the fourteen child views of the fragment_person_detail layout, rooted in a LinearLayout,
 * to typed final fields. inflate builds the tree from the layout and passes it to bind; bind can
 * also be called directly on a tree that is already inflated. Lookups run in a fixed order, and
 * the first ID that cannot be found aborts with an exception naming it. A binding therefore exists
 * only when every field is non-null.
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

public final class FragmentPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aptitude and trainList are exposed as bare RecyclerViews; this class sets no adapter or layout
   * manager on either, so the caller must do so before they show items.
   */
  @NonNull
  public final RecyclerView aptitude;

  @NonNull
  public final TextView expand;

  @NonNull
  public final TextView expandAll;

  @NonNull
  public final ConstraintLayout feedBack;

  @NonNull
  public final ImageView iconArrowDown;

  @NonNull
  public final ImageView iconArrowDown2;

  @NonNull
  public final TextView introContent;

  @NonNull
  public final TextView introTwo;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llExpandAll;

  @NonNull
  public final RecyclerView trainList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private and reachable only from bind, after every lookup has passed; it stores the arguments
   * unchanged.
   */
  private FragmentPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aptitude, @NonNull TextView expand, @NonNull TextView expandAll,
      @NonNull ConstraintLayout feedBack, @NonNull ImageView iconArrowDown,
      @NonNull ImageView iconArrowDown2, @NonNull TextView introContent, @NonNull TextView introTwo,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llExpandAll,
      @NonNull RecyclerView trainList, @NonNull TextView tv, @NonNull TextView tv3,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.aptitude = aptitude;
    this.expand = expand;
    this.expandAll = expandAll;
    this.feedBack = feedBack;
    this.iconArrowDown = iconArrowDown;
    this.iconArrowDown2 = iconArrowDown2;
    this.introContent = introContent;
    this.introTwo = introTwo;
    this.llExpand = llExpand;
    this.llExpandAll = llExpandAll;
    this.trainList = trainList;
    this.tv = tv;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is a separate
    // step, so the method returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_person_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root. Any other root type fails with a
   * ClassCastException at the final cast, even when every ID is found.
   */
  @NonNull
  public static FragmentPersonDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, a tree lacking both expand_all and tv4 reports expand_all, the earlier of the two
    // in this order.
    missingId: {
      id = R.id.aptitude;
      RecyclerView aptitude = ViewBindings.findChildViewById(rootView, id);
      if (aptitude == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expand_all;
      TextView expandAll = ViewBindings.findChildViewById(rootView, id);
      if (expandAll == null) {
        break missingId;
      }

      id = R.id.feed_back;
      ConstraintLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.icon_arrow_down;
      ImageView iconArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown == null) {
        break missingId;
      }

      id = R.id.iconArrowDown2;
      ImageView iconArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown2 == null) {
        break missingId;
      }

      id = R.id.intro_content;
      TextView introContent = ViewBindings.findChildViewById(rootView, id);
      if (introContent == null) {
        break missingId;
      }

      id = R.id.intro_two;
      TextView introTwo = ViewBindings.findChildViewById(rootView, id);
      if (introTwo == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand_all;
      LinearLayout llExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (llExpandAll == null) {
        break missingId;
      }

      id = R.id.train_list;
      RecyclerView trainList = ViewBindings.findChildViewById(rootView, id);
      if (trainList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Consecutive parameters often share a type, such as expand and expandAll, or tv, tv3 and
      // tv4. The argument order must therefore follow the constructor exactly, since a swap would
      // compile and bind the wrong view.
      return new FragmentPersonDetailBinding((LinearLayout) rootView, aptitude, expand, expandAll,
          feedBack, iconArrowDown, iconArrowDown2, introContent, introTwo, llExpand, llExpandAll,
          trainList, tv, tv3, tv4);
    }
    // Resolves the numeric ID to its resource name so the exception names the missing view, for
    // example package:id/expand_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
