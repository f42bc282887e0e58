/*
 * Holds the chat layout's LinearLayout root with its send view, input field, message list and
 * toolbar, all found once by bind. The inflate methods build the view tree and pass it to bind,
 * which returns the object only when all four views exist.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;

/**
 * Binds the chat screen: toolbar, message list, input and send button.
 */
public final class YiperLayoutActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSend;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind found every view.
   */
  private YiperLayoutActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatSend, @NonNull EditText editInput, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatSend = chatSend;
    this.editInput = editInput;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards, so bind receives the layout's own root;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static YiperLayoutActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityChatBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the id still names the failed one when the block is left.
    int id;
    missingId: {
      id = R.id.chat_send;
      TextView chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: when only toolbar is absent, the first three lookups succeed, id ends as
      // R.id.toolbar, and the thrown message names that resource.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new YiperLayoutActivityChatBinding((LinearLayout) rootView, chatSend, editInput, recyclerView, toolbar);
    }
    // Reached only by a break; getResourceName turns the id into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
