/*
 * Binds the activity_chat_coach layout, whose root is a ConstraintLayout, to typed fields: a chat
 * RecyclerView, an EditText, send, add, smile and voice controls, a top bar, and an included
 * toolbar wrapped in its own TranNoBottomToolbarBinding. Both inflate overloads end in bind. bind
 * resolves the children in a set order and throws naming the first missing one, so a returned
 * instance holds no null field.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;

public final class ActivityChatCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final LinearLayout topbar;

  /**
   * This is a nested binding for the included toolbar, not a plain view; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  @NonNull
  public final ImageView voice;

  /**
   * Only bind calls this, and only with every argument already checked for null.
   */
  private ActivityChatCoachBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull RecyclerView chatList, @NonNull EditText edit, @NonNull TextView send,
      @NonNull ImageView smile, @NonNull LinearLayout topbar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.add = add;
    this.chatList = chatList;
    this.edit = edit;
    this.send = send;
    this.smile = smile;
    this.topbar = topbar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; use the three-argument form when the root needs a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true the inflater would
    // return the parent instead of the layout root; attachment, if asked for, happens through
    // addView so bind always gets the root itself.
    View root = inflater.inflate(R.layout.activity_chat_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCoachBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      // The include is fetched as a plain View and null-checked before
      // TranNoBottomToolbarBinding.bind wraps it, so a missing include is reported under its own
      // id.
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      // The wrapper is built at once so the constructor receives the nested binding rather than
      // the raw include view.
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight children are found; a root of
      // another type throws ClassCastException.
      return new ActivityChatCoachBinding((ConstraintLayout) rootView, add, chatList, edit, send,
          smile, topbar, binding_tranNoBottomToolbar, voice);
    }
    // This is reached only by a break, and id then holds the first id whose lookup returned null;
    // for example, it is R.id.send when add, chat_list and edit were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
