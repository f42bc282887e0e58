/*
 * Binds one message row: a LinearLayout root with four TextViews for content, fail mark, time and
 * title. inflate builds the row from yiper_layout_list_item_chat_content and calls bind. bind
 * resolves the ids in a fixed order and returns a holder whose fields are all non-null, or throws
 * for the first id not found. Callers set text and visibility through the fields instead of
 * searching the row each time.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;

/**
 * Binds one message row: title, content, time and the resend mark of a failed send.
 */
public final class YiperLayoutListItemChatContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatContent;

  /**
   * A plain TextView, so the fail mark's text or visibility is set by the caller; the binding
   * imposes no state on it.
   */
  @NonNull
  public final TextView chatFail;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView chatTitle;

  /**
   * Only reached from bind with four found views.
   */
  private YiperLayoutListItemChatContentBinding(@NonNull LinearLayout rootView, @NonNull TextView chatContent, @NonNull TextView chatFail, @NonNull TextView chatTime, @NonNull TextView chatTitle) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatFail = chatFail;
    this.chatTime = chatTime;
    this.chatTitle = chatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's layout_ attributes are not applied until someone gives it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching is separate. When the container adds rows
    // itself, use false. When true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemChatContentBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order chat_content, chat_fail, chat_time, chat_title. id is set before each
    // search, so the exception reports the first absent view.
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_fail;
      TextView chatFail = ViewBindings.findChildViewById(rootView, id);
      if (chatFail == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // ClassCastException if the row's root element is not a LinearLayout.
      return new YiperLayoutListItemChatContentBinding((LinearLayout) rootView, chatContent, chatFail, chatTime, chatTitle);
    }
    // E.g. a row without the time view fails with "Missing required view with ID:
    // com.norrevex.yiper:id/chat_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
