/*
 * Holds typed references to the views of the activity_bottom_report layout: a check box, close and
 * commit controls, an image RecyclerView, a wrapper LinearLayout, two text views, an EditText, a
 * NestedScrollView and a FlexboxLayout. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every required child by id and stops with an error naming the first one it
 * cannot find, so a returned binding carries all ten views non-null. The root must be a
 * LinearLayout.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityBottomReportBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlexboxLayout typeList;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once here and never changes.
   */
  private ActivityBottomReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView close, @NonNull TextView commit, @NonNull RecyclerView imgList,
      @NonNull LinearLayout llCheck, @NonNull TextView num, @NonNull TextView privacyPolicy,
      @NonNull EditText reportContent, @NonNull NestedScrollView scrollView,
      @NonNull FlexboxLayout typeList) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.close = close;
    this.commit = commit;
    this.imgList = imgList;
    this.llCheck = llCheck;
    this.num = num;
    this.privacyPolicy = privacyPolicy;
    this.reportContent = reportContent;
    this.scrollView = scrollView;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent can still supply layout params
    // while the flag alone decides attachment; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bottom_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is
    // reported; if check_box and close are found but commit is not, id still holds R.id.commit
    // when the block is left.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.report_content;
      EditText reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type_list;
      FlexboxLayout typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityBottomReportBinding((LinearLayout) rootView, checkBox, close, commit,
          imgList, llCheck, num, privacyPolicy, reportContent, scrollView, typeList);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which the message
    // below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
