/*
 * Binds the activity_good_talk layout, whose root is a RelativeLayout, to sixteen typed fields,
 * one of which is the binding of an included toolbar layout. The inflate overloads only build the
 * tree and delegate to bind. bind resolves every child in a fixed order and builds the instance
 * only when all of them are present. A missing view aborts the whole binding with a
 * NullPointerException carrying the resource name of the first id that failed. Fields are assigned
 * once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.TxtImgLeftRight;

public final class ActivityGoodTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getAllGoodTalk;

  @NonNull
  public final TextView getGoodTalk;

  @NonNull
  public final LinearLayout goodTalkTitle;

  @NonNull
  public final LinearLayout mood;

  @NonNull
  public final LinearLayout moodCard;

  @NonNull
  public final ImageView moodImg;

  @NonNull
  public final LinearLayout moodOverTxt;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final TxtImgLeftRight moodTxt;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout nullMoodCard;

  @NonNull
  public final ImageView nullMoodImg;

  @NonNull
  public final TextView nullMoodTitle;

  @NonNull
  public final RecyclerView talkList;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  /**
   * Reachable only from bind, after all sixteen lookups have succeeded, so none of these arguments
   * can be null.
   */
  private ActivityGoodTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getAllGoodTalk, @NonNull TextView getGoodTalk,
      @NonNull LinearLayout goodTalkTitle, @NonNull LinearLayout mood,
      @NonNull LinearLayout moodCard, @NonNull ImageView moodImg,
      @NonNull LinearLayout moodOverTxt, @NonNull TextView moodTitle,
      @NonNull TxtImgLeftRight moodTxt, @NonNull TextView more,
      @NonNull LinearLayout nullMoodCard, @NonNull ImageView nullMoodImg,
      @NonNull TextView nullMoodTitle, @NonNull RecyclerView talkList,
      @NonNull LinearLayout topbar, @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar) {
    this.rootView = rootView;
    this.getAllGoodTalk = getAllGoodTalk;
    this.getGoodTalk = getGoodTalk;
    this.goodTalkTitle = goodTalkTitle;
    this.mood = mood;
    this.moodCard = moodCard;
    this.moodImg = moodImg;
    this.moodOverTxt = moodOverTxt;
    this.moodTitle = moodTitle;
    this.moodTxt = moodTxt;
    this.more = more;
    this.nullMoodCard = nullMoodCard;
    this.nullMoodImg = nullMoodImg;
    this.nullMoodTitle = nullMoodTitle;
    this.talkList = talkList;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the attachToParent branch in the overload
    // below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that container but still return the layout's own root. Adding the root by hand afterwards
    // keeps bind working on the right view; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_good_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump to the error code below it, and id
    // always holds the id being looked up. For example, if mood_card is absent, the three earlier
    // lookups succeed and the error names mood_card.
    missingId: {
      id = R.id.get_all_good_talk;
      TextView getAllGoodTalk = ViewBindings.findChildViewById(rootView, id);
      if (getAllGoodTalk == null) {
        break missingId;
      }

      id = R.id.get_good_talk;
      TextView getGoodTalk = ViewBindings.findChildViewById(rootView, id);
      if (getGoodTalk == null) {
        break missingId;
      }

      id = R.id.good_talk_title;
      LinearLayout goodTalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTalkTitle == null) {
        break missingId;
      }

      id = R.id.mood;
      LinearLayout mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.mood_card;
      LinearLayout moodCard = ViewBindings.findChildViewById(rootView, id);
      if (moodCard == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      id = R.id.mood_over_txt;
      LinearLayout moodOverTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodOverTxt == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.mood_txt;
      // The lookup is generic, so the value is cast to the custom TxtImgLeftRight type on
      // assignment; a view of another type under this id fails with ClassCastException rather than
      // the missing-view error.
      TxtImgLeftRight moodTxt = ViewBindings.findChildViewById(rootView, id);
      if (moodTxt == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.null_mood_card;
      LinearLayout nullMoodCard = ViewBindings.findChildViewById(rootView, id);
      if (nullMoodCard == null) {
        break missingId;
      }

      id = R.id.null_mood_img;
      ImageView nullMoodImg = ViewBindings.findChildViewById(rootView, id);
      if (nullMoodImg == null) {
        break missingId;
      }

      id = R.id.null_mood_title;
      TextView nullMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (nullMoodTitle == null) {
        break missingId;
      }

      id = R.id.talk_list;
      RecyclerView talkList = ViewBindings.findChildViewById(rootView, id);
      if (talkList == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The included toolbar is first found as a plain View and then bound by its own binding
      // class, which resolves that layout's children.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      // The cast requires the root element of activity_good_talk to be a RelativeLayout.
      return new ActivityGoodTalkBinding((RelativeLayout) rootView, getAllGoodTalk, getGoodTalk,
          goodTalkTitle, mood, moodCard, moodImg, moodOverTxt, moodTitle, moodTxt, more,
          nullMoodCard, nullMoodImg, nullMoodTitle, talkList, topbar, binding_tranNoBottomToolbar);
    }
    // This is reached only after a break, because the successful path returns from inside the
    // block. getResourceName yields the full package:type/entry name, so with more absent the
    // message ends in :id/more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
