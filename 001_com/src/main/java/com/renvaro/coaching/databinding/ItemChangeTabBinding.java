/*
 * Binds the item_change_tab layout: a ConstraintLayout root with a check box, title and
 * description text views, and a plain View under last_item. inflate builds the view tree from the
 * layout, and bind resolves the children by ID. If a child is absent, bind throws a
 * NullPointerException naming the first one missing, checking in the order check_box, description,
 * last_item, title.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ItemChangeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout itemChangeTab;

  /**
   * lastItem is typed as a plain View, so any view class under the last_item ID satisfies bind.
   */
  @NonNull
  public final View lastItem;

  @NonNull
  public final TextView title;

  private ItemChangeTabBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView description, @NonNull ConstraintLayout itemChangeTab,
      @NonNull View lastItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.description = description;
    this.itemChangeTab = itemChangeTab;
    this.lastItem = lastItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_change_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // itemChangeTab is the same object as rootView, obtained by casting instead of searching, so
      // it cannot be absent.
      ConstraintLayout itemChangeTab = (ConstraintLayout) rootView;

      id = R.id.last_item;
      View lastItem = ViewBindings.findChildViewById(rootView, id);
      if (lastItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChangeTabBinding((ConstraintLayout) rootView, checkBox, description,
          itemChangeTab, lastItem, title);
    }
    // Resolving the name from resources turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
