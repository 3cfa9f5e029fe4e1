/*
 * Binds the activity_chat_evaluate layout, rooted in a RelativeLayout, to typed fields: a
 * ShapeButton commit control, an EditText, a custom EvaluateStart view, a RecyclerView, a count
 * text, a top bar and an included toolbar held as a TranNoBottomToolbarBinding. inflate builds the
 * tree and passes it to bind. bind checks each child in field order and throws a
 * NullPointerException naming the first absent id; otherwise every field is non-null.
 */
package com.renvaro.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvaro.coaching.R;
import com.renvaro.coaching.widget.custom.EvaluateStart;
import com.hjq.shape.view.ShapeButton;

public final class ActivityChatEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton commit;

  @NonNull
  public final EditText content;

  /**
   * A custom widget from the app's own widget package; the binding only stores the reference and
   * adds no behavior to it.
   */
  @NonNull
  public final EvaluateStart evaluateStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Nested binding for the included toolbar, built by its own bind from the include's root view.
   */
  @NonNull
  public final TranNoBottomToolbarBinding tranNoBottomToolbar;

  /**
   * Private: the only path to an instance is bind, which supplies each checked view.
   */
  private ActivityChatEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton commit, @NonNull EditText content,
      @NonNull EvaluateStart evaluateStart, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCount, @NonNull LinearLayout topBar,
      @NonNull TranNoBottomToolbarBinding tranNoBottomToolbar) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.evaluateStart = evaluateStart;
    this.recyclerView = recyclerView;
    this.textCount = textCount;
    this.topBar = topBar;
    this.tranNoBottomToolbar = tranNoBottomToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of the parent,
    // since bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_chat_evaluate, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is fine with false but throws
      // NullPointerException here with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.commit;
      ShapeButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_start;
      EvaluateStart evaluateStart = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tran_no_bottom_toolbar;
      // The include is checked as a View before being wrapped, so its absence is reported under
      // tran_no_bottom_toolbar.
      View tranNoBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tranNoBottomToolbar == null) {
        break missingId;
      }
      TranNoBottomToolbarBinding binding_tranNoBottomToolbar = TranNoBottomToolbarBinding.bind(tranNoBottomToolbar);

      // The RelativeLayout cast comes last, after all seven lookups; a root of another type fails
      // here with ClassCastException.
      return new ActivityChatEvaluateBinding((RelativeLayout) rootView, commit, content,
          evaluateStart, recyclerView, textCount, topBar, binding_tranNoBottomToolbar);
    }
    // id names the lookup that broke out; if every child before text_count was found, it is
    // R.id.text_count and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
