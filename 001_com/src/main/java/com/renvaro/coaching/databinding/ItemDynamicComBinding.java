/*
 * Binds the views of the item_dynamic_com layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up every required child by id and wraps the mine_bottom child in its own nested binding.
 * It calls the private constructor only once all lookups succeed. The result holds only view
 * references, all final and fixed at construction; getRoot returns the LinearLayout the lookups
 * started from, which publicDy also points at.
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
import com.renvaro.coaching.custom.ExpandableTextView;
import com.renvaro.coaching.widget.MultiImageLayout;

public final class ItemDynamicComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final ImageView answerIv1;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView commonContent;

  @NonNull
  public final MultiImageLayout commonImg1;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final RelativeLayout dynamicAnswer;

  @NonNull
  public final LinearLayout dynamicBar;

  @NonNull
  public final LinearLayout dynamicCommon;

  @NonNull
  public final ExpandableTextView dynamicContent;

  @NonNull
  public final RecyclerView dynamicImg;

  @NonNull
  public final LinearLayout dynamicIms;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final LinearLayout dynamicMine;

  @NonNull
  public final RelativeLayout dynamicQuestion;

  /**
   * A nested binding rather than a view: bind builds it from the child with id mine_bottom, so the
   * views inside that child are reached through this object's own fields.
   */
  @NonNull
  public final ZCircleBtnBinding mineBottom;

  @NonNull
  public final LinearLayout oldCommon;

  /**
   * Points at the same LinearLayout as rootView, since bind assigns it from the root itself
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout publicDy;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final ImageView questionIv1;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView whoAnswer;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemDynamicComBinding(@NonNull LinearLayout rootView, @NonNull TextView answerContent,
      @NonNull ImageView answerIv1, @NonNull TextView answerTitle,
      @NonNull TextView commonContent, @NonNull MultiImageLayout commonImg1,
      @NonNull TextView commonTitle, @NonNull RelativeLayout dynamicAnswer,
      @NonNull LinearLayout dynamicBar, @NonNull LinearLayout dynamicCommon,
      @NonNull ExpandableTextView dynamicContent, @NonNull RecyclerView dynamicImg,
      @NonNull LinearLayout dynamicIms, @NonNull RecyclerView dynamicList,
      @NonNull LinearLayout dynamicMine, @NonNull RelativeLayout dynamicQuestion,
      @NonNull ZCircleBtnBinding mineBottom, @NonNull LinearLayout oldCommon,
      @NonNull LinearLayout publicDy, @NonNull TextView questionDescription,
      @NonNull ImageView questionIv1, @NonNull TextView questionTitle,
      @NonNull TextView whoAnswer) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerIv1 = answerIv1;
    this.answerTitle = answerTitle;
    this.commonContent = commonContent;
    this.commonImg1 = commonImg1;
    this.commonTitle = commonTitle;
    this.dynamicAnswer = dynamicAnswer;
    this.dynamicBar = dynamicBar;
    this.dynamicCommon = dynamicCommon;
    this.dynamicContent = dynamicContent;
    this.dynamicImg = dynamicImg;
    this.dynamicIms = dynamicIms;
    this.dynamicList = dynamicList;
    this.dynamicMine = dynamicMine;
    this.dynamicQuestion = dynamicQuestion;
    this.mineBottom = mineBottom;
    this.oldCommon = oldCommon;
    this.publicDy = publicDy;
    this.questionDescription = questionDescription;
    this.questionIv1 = questionIv1;
    this.questionTitle = questionTitle;
    this.whoAnswer = whoAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent the inflater has nothing to build layout params
   * from, so the root's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemDynamicComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is left to the check below, so bind gets the layout's own root rather than the
    // parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_dynamic_com, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout with all twenty-one looked-up ids among its descendants,
   * or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemDynamicComBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; the last tried id is reported.
    int id;
    // Lookups run in field-name order and stop at the first gap: if answer_content is found but
    // answer_iv1 is not, id still holds R.id.answer_iv1 when the break fires, and the later ids
    // are never checked.
    missingId: {
      id = R.id.answer_content;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view of the wrong class under this id fails with
      // ClassCastException rather than being reported as missing.
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_iv1;
      ImageView answerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (answerIv1 == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.common_content;
      TextView commonContent = ViewBindings.findChildViewById(rootView, id);
      if (commonContent == null) {
        break missingId;
      }

      id = R.id.common_img1;
      MultiImageLayout commonImg1 = ViewBindings.findChildViewById(rootView, id);
      if (commonImg1 == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_answer;
      RelativeLayout dynamicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAnswer == null) {
        break missingId;
      }

      id = R.id.dynamic_bar;
      LinearLayout dynamicBar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBar == null) {
        break missingId;
      }

      id = R.id.dynamic_common;
      LinearLayout dynamicCommon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCommon == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      ExpandableTextView dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.dynamic_img;
      RecyclerView dynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImg == null) {
        break missingId;
      }

      id = R.id.dynamic_ims;
      LinearLayout dynamicIms = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIms == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.dynamic_mine;
      LinearLayout dynamicMine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMine == null) {
        break missingId;
      }

      id = R.id.dynamic_question;
      RelativeLayout dynamicQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dynamicQuestion == null) {
        break missingId;
      }

      id = R.id.mine_bottom;
      // Looked up as a plain View because only the nested binding needs its type; the null check
      // comes before the nested bind so a missing mine_bottom is reported under its own id.
      View mineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineBottom == null) {
        break missingId;
      }
      ZCircleBtnBinding binding_mineBottom = ZCircleBtnBinding.bind(mineBottom);

      id = R.id.old_common;
      LinearLayout oldCommon = ViewBindings.findChildViewById(rootView, id);
      if (oldCommon == null) {
        break missingId;
      }

      // No lookup and no change to id here: publicDy is the root itself, so this step can never
      // break out of the block.
      LinearLayout publicDy = (LinearLayout) rootView;

      id = R.id.question_description;
      TextView questionDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.question_iv1;
      ImageView questionIv1 = ViewBindings.findChildViewById(rootView, id);
      if (questionIv1 == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.whoAnswer;
      TextView whoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (whoAnswer == null) {
        break missingId;
      }

      return new ItemDynamicComBinding((LinearLayout) rootView, answerContent, answerIv1,
          answerTitle, commonContent, commonImg1, commonTitle, dynamicAnswer, dynamicBar,
          dynamicCommon, dynamicContent, dynamicImg, dynamicIms, dynamicList, dynamicMine,
          dynamicQuestion, binding_mineBottom, oldCommon, publicDy, questionDescription,
          questionIv1, questionTitle, whoAnswer);
    }
    // getResourceName turns the id into its full name, such as com.renvaro.coaching:id/answer_iv1
    // for the example above, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
