/*
 * Connects the activity_first_guide layout, a RelativeLayout root with sixteen required children,
 * to typed public fields. There is no included layout here, so every child is a direct view type
 * looked up by id. inflate always routes through bind. bind performs the lookups in the order the
 * fields are listed and calls the private constructor only once all have succeeded. A missing view
 * ends the search with a NullPointerException that names its resource.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityFirstGuideBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; a layout with another top element makes bind
   * throw a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout addArticle;

  public final ImageView back;

  public final LinearLayout bottom;

  public final TextView commit;

  public final TextView consultContentNum;

  public final EditText content;

  public final RecyclerView experienceList;

  public final ImageView iconThreePoint;

  public final TextView next;

  /**
   * Typed as the AndroidX ConstraintLayout, so other_commit in the layout must be that class for
   * the lookup's cast to succeed.
   */
  public final ConstraintLayout otherCommit;

  public final TextView phoneLogin;

  public final TextView release;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvRight;

  public final TextView tvTitle;

  /**
   * Private and called only from bind, which passes every argument non-null; the final fields keep
   * these references for the binding's lifetime.
   */
  private ActivityFirstGuideBinding(RelativeLayout rootView, LinearLayout addArticle, ImageView back,
      LinearLayout bottom, TextView commit, TextView consultContentNum, EditText content,
      RecyclerView experienceList, ImageView iconThreePoint, TextView next,
      ConstraintLayout otherCommit, TextView phoneLogin, TextView release, TextView tv1,
      TextView tv2, TextView tvRight, TextView tvTitle) {
    this.rootView = rootView;
    this.addArticle = addArticle;
    this.back = back;
    this.bottom = bottom;
    this.commit = commit;
    this.consultContentNum = consultContentNum;
    this.content = content;
    this.experienceList = experienceList;
    this.iconThreePoint = iconThreePoint;
    this.next = next;
    this.otherCommit = otherCommit;
    this.phoneLogin = phoneLogin;
    this.release = release;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFirstGuideBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityFirstGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFirstGuideBinding bind(View rootView) {
    int id;
    // Each step sets id, looks the view up and leaves the block on null. The id left behind is
    // therefore the one to report. If add_article and back both exist but bottom does not, the
    // message names bottom.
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

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.consult_content_num;
      TextView consultContentNum = ViewBindings.findChildViewById(rootView, id);
      if (consultContentNum == null) {
        break missingId;
      }

      // Here the shared content id is an EditText, while in other layouts it is a TextView; the
      // declared type must match this layout's widget.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.experience_list;
      RecyclerView experienceList = ViewBindings.findChildViewById(rootView, id);
      if (experienceList == null) {
        break missingId;
      }

      id = R.id.icon_three_point;
      ImageView iconThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (iconThreePoint == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other_commit;
      ConstraintLayout otherCommit = ViewBindings.findChildViewById(rootView, id);
      if (otherCommit == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      // tv1 and tv2 are the layout's own ids and are looked up exactly as named.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      // Reached only when all sixteen lookups found a view; the root cast is the last check before
      // the object exists.
      return new ActivityFirstGuideBinding((RelativeLayout) rootView, addArticle, back, bottom,
          commit, consultContentNum, content, experienceList, iconThreePoint, next, otherCommit,
          phoneLogin, release, tv1, tv2, tvRight, tvTitle);
    }
    // getResourceName renders the failing id as a resource name, which is joined onto the fixed
    // text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
