/*
 * Holds the system notification layout's LinearLayout root and its thirteen child views as final
 * fields: the toolbar, the refresh layout around the list and its empty-view frame, and the input
 * bar with its panels. The inflate methods create the view tree and pass it to bind, which looks
 * each view up by id in field order and returns the object only once all thirteen are found. The
 * first missing view stops the lookups and throws a NullPointerException naming its resource.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the system notification screen: toolbar, the pull-down list with its empty-view frame, and the input bar with its panels.
 */
public final class YiperLayoutActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RecyclerView despite its name, so callers can set an adapter on it directly.
   */
  @NonNull
  public final RecyclerView chatEmojiLayout;

  @NonNull
  public final EditText editInput;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.editing_cover.
   */
  @NonNull
  public final View editingCover;

  @NonNull
  public final ImageView funcLayoutEmoji;

  @NonNull
  public final ImageView funcLayoutMoreImage;

  @NonNull
  public final FrameLayout funcLayoutMoreLayout;

  @NonNull
  public final ImageView funcLayoutVoice;

  @NonNull
  public final FrameLayout noDataFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the layout must use the
   * appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar voiceProgressbar;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Reached only from bind after thirteen successful lookups, so every field is non-null.
   */
  private YiperLayoutActivitySystemNotificationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatEmojiLayout, @NonNull EditText editInput, @NonNull View editingCover, @NonNull ImageView funcLayoutEmoji, @NonNull ImageView funcLayoutMoreImage, @NonNull FrameLayout funcLayoutMoreLayout, @NonNull ImageView funcLayoutVoice, @NonNull FrameLayout noDataFrame, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull ProgressBar voiceProgressbar, @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.chatEmojiLayout = chatEmojiLayout;
    this.editInput = editInput;
    this.editingCover = editingCover;
    this.funcLayoutEmoji = funcLayoutEmoji;
    this.funcLayoutMoreImage = funcLayoutMoreImage;
    this.funcLayoutMoreLayout = funcLayoutMoreLayout;
    this.funcLayoutVoice = funcLayoutVoice;
    this.noDataFrame = noDataFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.voiceProgressbar = voiceProgressbar;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from XML are not turned into layout
   * params.
   */
  @NonNull
  public static YiperLayoutActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent but attach false gives layout params from the parent yet returns the
   * inflated root, which bind needs; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static YiperLayoutActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivitySystemNotificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so once the block is left it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.chat_emoji_layout;
      RecyclerView chatEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiLayout == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.editing_cover;
      View editingCover = ViewBindings.findChildViewById(rootView, id);
      if (editingCover == null) {
        break missingId;
      }

      id = R.id.func_layout_emoji;
      ImageView funcLayoutEmoji = ViewBindings.findChildViewById(rootView, id);
      if (funcLayoutEmoji == null) {
        break missingId;
      }

      id = R.id.func_layout_more_image;
      ImageView funcLayoutMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (funcLayoutMoreImage == null) {
        break missingId;
      }

      id = R.id.func_layout_more_layout;
      FrameLayout funcLayoutMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayoutMoreLayout == null) {
        break missingId;
      }

      id = R.id.func_layout_voice;
      ImageView funcLayoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (funcLayoutVoice == null) {
        break missingId;
      }

      id = R.id.no_data_frame;
      // Each lookup casts to the variable's type, so a view of another class under no_data_frame
      // throws ClassCastException instead of reaching the break.
      FrameLayout noDataFrame = ViewBindings.findChildViewById(rootView, id);
      if (noDataFrame == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if the first ten lookups succeed and toolbar returns null, id stays R.id.toolbar,
      // voice_progressbar and voice_title are never searched, and the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_progressbar;
      ProgressBar voiceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressbar == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new YiperLayoutActivitySystemNotificationBinding((LinearLayout) rootView, chatEmojiLayout, editInput, editingCover, funcLayoutEmoji, funcLayoutMoreImage, funcLayoutMoreLayout, funcLayoutVoice, noDataFrame, recyclerView, refreshLayout, toolbar, voiceProgressbar, voiceTitle);
    }
    // Only a break lands here; getResourceName yields the full package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
