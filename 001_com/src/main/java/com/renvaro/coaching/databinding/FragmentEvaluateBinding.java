/*
 * Inflates or wraps the fragment_evaluate layout and exposes eighteen child views of a
 * LinearLayout root: TextViews, five ImageViews named start1 to start5, two RecyclerViews, the
 * empty-state image and text, the nullData container and a SmartRefreshLayout. Both inflate
 * overloads hand the inflated root to bind. bind resolves every id in a fixed order and only then
 * calls the private constructor. Any missing child aborts with a NullPointerException naming the
 * first absent id. Every field is final and non-null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBind;

  @NonNull
  public final TextView comprehensive;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView favourable;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView negative;

  @NonNull
  public final LinearLayout nullData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final TextView whole;

  /**
   * The parameter order here must match the argument order in bind. Many neighbouring parameters
   * share a type, so a mismatch would compile and silently put views in the wrong fields.
   */
  private FragmentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView allBind,
      @NonNull TextView comprehensive, @NonNull RecyclerView contentList,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull TextView favourable,
      @NonNull TextView latest, @NonNull TextView middle, @NonNull TextView negative,
      @NonNull LinearLayout nullData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView start1, @NonNull ImageView start2, @NonNull ImageView start3,
      @NonNull ImageView start4, @NonNull ImageView start5, @NonNull RecyclerView titleList,
      @NonNull TextView whole) {
    this.rootView = rootView;
    this.allBind = allBind;
    this.comprehensive = comprehensive;
    this.contentList = contentList;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.favourable = favourable;
    this.latest = latest;
    this.middle = middle;
    this.negative = negative;
    this.nullData = nullData;
    this.refreshLayout = refreshLayout;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.titleList = titleList;
    this.whole = whole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved, and sizing is left to
    // the container that later receives getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's LinearLayout root rather than the
    // parent, so bind always works on the expected tree. A parent is still used for layout params
    // when given. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in the order allBind, comprehensive, content_list, empty_image, empty_text,
    // favourable, latest, middle, negative, nullData, refreshLayout, start1 to start5, title_list,
    // whole. Only the first failure is reported, so fixing one missing id can reveal another
    // further down on the next run.
    missingId: {
      id = R.id.allBind;
      TextView allBind = ViewBindings.findChildViewById(rootView, id);
      if (allBind == null) {
        break missingId;
      }

      id = R.id.comprehensive;
      TextView comprehensive = ViewBindings.findChildViewById(rootView, id);
      if (comprehensive == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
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

      id = R.id.favourable;
      TextView favourable = ViewBindings.findChildViewById(rootView, id);
      if (favourable == null) {
        break missingId;
      }

      id = R.id.latest;
      TextView latest = ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.nullData;
      LinearLayout nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant found by id, not the root, so refreshLayout and
      // getRoot() are distinct objects.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The five ImageView ids are checked one by one in numeric order. If start1 is present but
      // start2 is absent, the error names start2 and the remaining three are not checked.
      id = R.id.start1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      ImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      ImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      ImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      ImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.whole;
      TextView whole = ViewBindings.findChildViewById(rootView, id);
      if (whole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentEvaluateBinding((LinearLayout) rootView, allBind, comprehensive,
          contentList, emptyImage, emptyText, favourable, latest, middle, negative, nullData,
          refreshLayout, start1, start2, start3, start4, start5, titleList, whole);
    }
    // id holds the last id assigned before the break. For example, if everything up to negative is
    // found but nullData is not, id is R.id.nullData and getResourceName turns it into the name
    // shown after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
