/*
 * Gives typed access to the views of the fragment_room layout, whose root is a NestedScrollView,
 * so callers use nine named child views without searching the tree themselves. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id, casts
 * the root and hands everything to the private constructor. bind is the only path to an instance,
 * and if any child is absent it throws, so no partly filled binding is ever returned.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor, and because bind stops on any null
   * lookup, none of them is null on a built instance.
   */
  @NonNull
  public final RecyclerView coachArchives;

  @NonNull
  public final RecyclerView coachList;

  @NonNull
  public final ImgTxtLeftRight editCoach;

  @NonNull
  public final RecyclerView hotQa;

  @NonNull
  public final TxtImgLeftRight look;

  @NonNull
  public final RecyclerView newQa;

  @NonNull
  public final RecyclerView ordinaryQa;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout otherQa;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private FragmentRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coachArchives, @NonNull RecyclerView coachList,
      @NonNull ImgTxtLeftRight editCoach, @NonNull RecyclerView hotQa, @NonNull TxtImgLeftRight look,
      @NonNull RecyclerView newQa, @NonNull RecyclerView ordinaryQa, @NonNull LinearLayout other,
      @NonNull LinearLayout otherQa) {
    this.rootView = rootView;
    this.coachArchives = coachArchives;
    this.coachList = coachList;
    this.editCoach = editCoach;
    this.hotQa = hotQa;
    this.look = look;
    this.newQa = newQa;
    this.ordinaryQa = ordinaryQa;
    this.other = other;
    this.otherQa = otherQa;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets parent supply the root's layout parameters while the
    // attach is left to the check below. Calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first child not found. For
    // example, if coach_archives exists but coach_list does not, id equals R.id.coach_list when
    // control reaches the throw.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below it, and the return inside
    // the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.coach_archives;
      RecyclerView coachArchives = ViewBindings.findChildViewById(rootView, id);
      if (coachArchives == null) {
        break missingId;
      }

      id = R.id.coach_list;
      RecyclerView coachList = ViewBindings.findChildViewById(rootView, id);
      if (coachList == null) {
        break missingId;
      }

      id = R.id.edit_coach;
      ImgTxtLeftRight editCoach = ViewBindings.findChildViewById(rootView, id);
      if (editCoach == null) {
        break missingId;
      }

      id = R.id.hot_qa;
      RecyclerView hotQa = ViewBindings.findChildViewById(rootView, id);
      if (hotQa == null) {
        break missingId;
      }

      id = R.id.look;
      TxtImgLeftRight look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.new_qa;
      RecyclerView newQa = ViewBindings.findChildViewById(rootView, id);
      if (newQa == null) {
        break missingId;
      }

      id = R.id.ordinary_qa;
      RecyclerView ordinaryQa = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryQa == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_qa;
      LinearLayout otherQa = ViewBindings.findChildViewById(rootView, id);
      if (otherQa == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; another root type raises
      // ClassCastException here even though every child was found.
      return new FragmentRoomBinding((NestedScrollView) rootView, coachArchives, coachList,
          editCoach, hotQa, look, newQa, ordinaryQa, other, otherQa);
    }
    // The resource name has the form package:type/entry, giving for example "Missing required view
    // with ID: com.renvaro.coaching:id/hot_qa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
