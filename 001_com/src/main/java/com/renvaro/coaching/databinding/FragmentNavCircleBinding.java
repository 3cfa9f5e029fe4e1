/*
 * Binds the fragment_nav_circle layout, whose LinearLayout root holds twenty-seven views found by
 * id, to typed fields. Either inflate overload creates the tree and passes the root to bind. bind
 * checks each id in alphabetical order of field name and fails on the first one absent, so a
 * binding either holds every view or is never made. Several views come in sets numbered 1 to 4
 * (line, msgIcon, tab, tab_icon, tan_name). These are separate fields with no array tying them
 * together, so code that loops over a set must list its members itself.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class FragmentNavCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleIconAdd;

  @NonNull
  public final FrameLayout containerCircle;

  @NonNull
  public final ImageView homeIconNotice;

  /**
   * line1 to line4 are declared as plain View, so only View methods are reachable without a cast,
   * and any view type in the layout satisfies their lookups.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * msgIcon and msgIcon1 to msgIcon4 are TextViews, so the layout must use TextView or a subclass
   * under those ids.
   */
  @NonNull
  public final TextView msgIcon;

  @NonNull
  public final TextView msgIcon1;

  @NonNull
  public final TextView msgIcon2;

  @NonNull
  public final TextView msgIcon3;

  @NonNull
  public final TextView msgIcon4;

  @NonNull
  public final TextView searchTv;

  /**
   * tab is a HorizontalScrollView, separate from the four LinearLayouts tab1 to tab4; nothing in
   * this class links them.
   */
  @NonNull
  public final HorizontalScrollView tab;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final ImageView tabIcon1;

  @NonNull
  public final ImageView tabIcon2;

  @NonNull
  public final ImageView tabIcon3;

  @NonNull
  public final ImageView tabIcon4;

  @NonNull
  public final RecyclerView tabList;

  /**
   * Each tanName field is filled from the id with the same stem, tan_name1 to tan_name4.
   */
  @NonNull
  public final TextView tanName1;

  @NonNull
  public final TextView tanName2;

  @NonNull
  public final TextView tanName3;

  @NonNull
  public final TextView tanName4;

  /**
   * Private, with twenty-eight parameters in field order. bind passes them by position, so
   * neighbouring parameters of the same type, such as tab1 to tab4, would swap silently if the
   * order changed.
   */
  private FragmentNavCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleIconAdd, @NonNull FrameLayout containerCircle,
      @NonNull ImageView homeIconNotice, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView msgIcon, @NonNull TextView msgIcon1,
      @NonNull TextView msgIcon2, @NonNull TextView msgIcon3, @NonNull TextView msgIcon4,
      @NonNull TextView searchTv, @NonNull HorizontalScrollView tab, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull LinearLayout tab4,
      @NonNull ImageView tabIcon1, @NonNull ImageView tabIcon2, @NonNull ImageView tabIcon3,
      @NonNull ImageView tabIcon4, @NonNull RecyclerView tabList, @NonNull TextView tanName1,
      @NonNull TextView tanName2, @NonNull TextView tanName3, @NonNull TextView tanName4) {
    this.rootView = rootView;
    this.circleIconAdd = circleIconAdd;
    this.containerCircle = containerCircle;
    this.homeIconNotice = homeIconNotice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.msgIcon = msgIcon;
    this.msgIcon1 = msgIcon1;
    this.msgIcon2 = msgIcon2;
    this.msgIcon3 = msgIcon3;
    this.msgIcon4 = msgIcon4;
    this.searchTv = searchTv;
    this.tab = tab;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.tabList = tabList;
    this.tanName1 = tanName1;
    this.tanName2 = tanName2;
    this.tanName3 = tanName3;
    this.tanName4 = tanName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentNavCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_nav_circle, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circle_icon_add;
      // Each lookup returns null when no descendant of rootView has the id; the root itself is not
      // searched. If the id appears more than once, the first match found is kept.
      ImageView circleIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleIconAdd == null) {
        break missingId;
      }

      id = R.id.container_circle;
      FrameLayout containerCircle = ViewBindings.findChildViewById(rootView, id);
      if (containerCircle == null) {
        break missingId;
      }

      id = R.id.homeIconNotice;
      ImageView homeIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeIconNotice == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as View, so this lookup accepts any view type and cannot fail with
      // ClassCastException.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      // A view under msgIcon that is not a TextView throws ClassCastException at this assignment
      // rather than reaching the missing-id path.
      TextView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msgIcon1;
      TextView msgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon1 == null) {
        break missingId;
      }

      id = R.id.msgIcon2;
      TextView msgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon2 == null) {
        break missingId;
      }

      id = R.id.msgIcon3;
      TextView msgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon3 == null) {
        break missingId;
      }

      id = R.id.msgIcon4;
      TextView msgIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon4 == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab;
      // Must be a HorizontalScrollView or subclass, unlike tab1 to tab4 below, which must be
      // LinearLayouts.
      HorizontalScrollView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_icon1;
      ImageView tabIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tab_icon2;
      ImageView tabIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon2 == null) {
        break missingId;
      }

      id = R.id.tab_icon3;
      ImageView tabIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon3 == null) {
        break missingId;
      }

      id = R.id.tab_icon4;
      ImageView tabIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon4 == null) {
        break missingId;
      }

      id = R.id.tab_list;
      // tabList must be a RecyclerView or subclass; its adapter and contents are not set here.
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tan_name1;
      TextView tanName1 = ViewBindings.findChildViewById(rootView, id);
      if (tanName1 == null) {
        break missingId;
      }

      id = R.id.tan_name2;
      TextView tanName2 = ViewBindings.findChildViewById(rootView, id);
      if (tanName2 == null) {
        break missingId;
      }

      id = R.id.tan_name3;
      TextView tanName3 = ViewBindings.findChildViewById(rootView, id);
      if (tanName3 == null) {
        break missingId;
      }

      // Last lookup: a missing tan_name4 is reported only after all twenty-six earlier ids were
      // found.
      id = R.id.tan_name4;
      TextView tanName4 = ViewBindings.findChildViewById(rootView, id);
      if (tanName4 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast requires a LinearLayout
      // root. Arguments follow the constructor's order, with the four lines, five msgIcon
      // TextViews, four tabs, four tab icons and four tanName TextViews each in ascending number.
      return new FragmentNavCircleBinding((LinearLayout) rootView, circleIconAdd, containerCircle,
          homeIconNotice, line1, line2, line3, line4, msgIcon, msgIcon1, msgIcon2, msgIcon3,
          msgIcon4, searchTv, tab, tab1, tab2, tab3, tab4, tabIcon1, tabIcon2, tabIcon3, tabIcon4,
          tabList, tanName1, tanName2, tanName3, tanName4);
    }
    // For example, a layout lacking tab_icon3 yields "Missing required view with ID:
    // com.renvaro.coaching:id/tab_icon3", and views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
