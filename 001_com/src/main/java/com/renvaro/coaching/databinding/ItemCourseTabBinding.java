/*
 * Binds the item_course_tab layout. bind finds line, msgIcon, tab_icon and tan_name under a
 * LinearLayout root and returns them in one holder, while the inflate overloads build the tree
 * first and then call bind. A missing child stops binding with a NullPointerException naming its
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemCourseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class under the line id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tanName;

  private ItemCourseTabBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView msgIcon, @NonNull ImageView tabIcon, @NonNull TextView tanName) {
    this.rootView = rootView;
    this.line = line;
    this.msgIcon = msgIcon;
    this.tabIcon = tabIcon;
    this.tanName = tanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; an attached result comes only from the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is line, msgIcon, tab_icon, tan_name. The first null breaks out with id still
    // set to that child, and the throw turns it into a resource name.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tan_name;
      TextView tanName = ViewBindings.findChildViewById(rootView, id);
      if (tanName == null) {
        break missingId;
      }

      return new ItemCourseTabBinding((LinearLayout) rootView, line, msgIcon, tabIcon, tanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
