/*
 * Wraps the messages page root, a LinearLayout, and the four views of its system notice row: the
 * row's LinearLayout and three TextViews for text, time and unread count. bind finds them in that
 * order and either returns a full binding or throws naming the first missing id.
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
 * Binds the messages page: the system notification conversation row with its last text, time and unread count.
 */
public final class YiperLayoutFragmentDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row container is a distinct child of the root, not the root itself, so it is found by
   * lookup like the TextViews.
   */
  @NonNull
  public final LinearLayout sysNotifyLay;

  @NonNull
  public final TextView sysNotifyText;

  @NonNull
  public final TextView sysNotifyTime;

  /**
   * The field only holds the view; the count it shows and its visibility are set by the code that
   * holds the binding.
   */
  @NonNull
  public final TextView sysNotifyUnread;

  private YiperLayoutFragmentDialogueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sysNotifyLay, @NonNull TextView sysNotifyText, @NonNull TextView sysNotifyTime, @NonNull TextView sysNotifyUnread) {
    this.rootView = rootView;
    this.sysNotifyLay = sysNotifyLay;
    this.sysNotifyText = sysNotifyText;
    this.sysNotifyTime = sysNotifyTime;
    this.sysNotifyUnread = sysNotifyUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_fragment_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if sys_notify_time is absent, sys_notify_lay and sys_notify_text are found, id is
      // then set to sys_notify_time, the null check breaks out and sys_notify_unread is never
      // searched.
      id = R.id.sys_notify_lay;
      LinearLayout sysNotifyLay = ViewBindings.findChildViewById(rootView, id);
      if (sysNotifyLay == null) {
        break missingId;
      }

      id = R.id.sys_notify_text;
      TextView sysNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (sysNotifyText == null) {
        break missingId;
      }

      id = R.id.sys_notify_time;
      TextView sysNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (sysNotifyTime == null) {
        break missingId;
      }

      id = R.id.sys_notify_unread;
      TextView sysNotifyUnread = ViewBindings.findChildViewById(rootView, id);
      if (sysNotifyUnread == null) {
        break missingId;
      }

      return new YiperLayoutFragmentDialogueBinding((LinearLayout) rootView, sysNotifyLay, sysNotifyText, sysNotifyTime, sysNotifyUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of whichever id was current at the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
