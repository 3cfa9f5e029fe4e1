/*
 * Connects the activity_dynamic_list layout, a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, text fields and an included toolbar, to typed public fields. Either inflate
 * overload ends in bind. bind resolves every id under the root, in turn, and builds the binding
 * only when none is missing. Otherwise it throws with the name of the first id it could not find.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.Radius4ImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's outer element
   * must be one.
   */
  private final LinearLayout rootView;

  public final Radius4ImageView coachImg;

  public final TextView content;

  public final RecyclerView dynamicList;

  public final GreenToolbarBinding greenToolbar;

  public final TextView ip;

  public final TextView name;

  public final TextView privateChat;

  /**
   * Typed as the SmartRefreshLayout library class; the layout must use that class for
   * refreshLayout, or the lookup's cast fails.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView uid;

  private ActivityDynamicListBinding(LinearLayout rootView, Radius4ImageView coachImg,
      TextView content, RecyclerView dynamicList, GreenToolbarBinding greenToolbar, TextView ip,
      TextView name, TextView privateChat, SmartRefreshLayout refreshLayout, TextView uid) {
    this.rootView = rootView;
    this.coachImg = coachImg;
    this.content = content;
    this.dynamicList = dynamicList;
    this.greenToolbar = greenToolbar;
    this.ip = ip;
    this.name = name;
    this.privateChat = privateChat;
    this.refreshLayout = refreshLayout;
    this.uid = uid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDynamicListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the root by hand only if
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicListBinding bind(View rootView) {
    // Assigned before each lookup so that the code after the labelled block can name whichever id
    // was not found.
    int id;
    missingId: {
      id = R.id.coach_img;
      Radius4ImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.green_toolbar;
      View greenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (greenToolbar == null) {
        break missingId;
      }
      // The toolbar include is checked for presence here, and its inner views are then checked by
      // GreenToolbarBinding.bind.
      GreenToolbarBinding binding_greenToolbar = GreenToolbarBinding.bind(greenToolbar);

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is private_Chat, with a capital C, while the field is privateChat; both
      // names must be kept as they are for this lookup to match the layout.
      id = R.id.private_Chat;
      TextView privateChat = ViewBindings.findChildViewById(rootView, id);
      if (privateChat == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null views.
      return new ActivityDynamicListBinding((LinearLayout) rootView, coachImg, content,
          dynamicList, binding_greenToolbar, ip, name, privateChat, refreshLayout, uid);
    }
    // Builds the message from the last id tried, which is the first one in the order above that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
