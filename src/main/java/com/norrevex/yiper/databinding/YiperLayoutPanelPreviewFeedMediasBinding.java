/*
 * Gives callers typed references to the media preview panel: title, ViewPager2 list,
 * MagicIndicator, close text, bottom bar and its three action texts. The inflate overloads build
 * the layout and hand its root to bind. bind looks up eight children in alphabetical ID order and
 * stops at the first absent one with NullPointerException. It passes the root twice, so two fields
 * share one object.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norrevex.yiper.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the media preview panel: title, media pager, indicator, close button and the message, gift and call bar; the root is previewMediasRoot.
 */
public final class YiperLayoutPanelPreviewFeedMediasBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because findChildViewById searches only below the root and cannot
   * return the root itself.
   */
  @NonNull
  public final ConstraintLayout previewMediasRoot;

  @NonNull
  public final TextView feedCallMsg;

  @NonNull
  public final TextView feedSendGift;

  @NonNull
  public final TextView feedSendMsg;

  /**
   * A LinearLayout looked up on its own. The three feed action texts are bound as separate fields,
   * whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout previewMediasBtm;

  @NonNull
  public final TextView previewMediasClose;

  /**
   * A MagicIndicator from the net.lucode.hackware library. bind only finds it and does not link it
   * to the pager.
   */
  @NonNull
  public final MagicIndicator previewMediasIndicator;

  /**
   * bind sets no adapter on this ViewPager2, so filling it is up to the caller.
   */
  @NonNull
  public final ViewPager2 previewMediasList;

  @NonNull
  public final TextView previewMediasTitle;

  private YiperLayoutPanelPreviewFeedMediasBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout previewMediasRoot, @NonNull TextView feedCallMsg, @NonNull TextView feedSendGift, @NonNull TextView feedSendMsg, @NonNull LinearLayout previewMediasBtm, @NonNull TextView previewMediasClose, @NonNull MagicIndicator previewMediasIndicator, @NonNull ViewPager2 previewMediasList, @NonNull TextView previewMediasTitle) {
    this.rootView = rootView;
    this.previewMediasRoot = previewMediasRoot;
    this.feedCallMsg = feedCallMsg;
    this.feedSendGift = feedSendGift;
    this.feedSendMsg = feedSendMsg;
    this.previewMediasBtm = previewMediasBtm;
    this.previewMediasClose = previewMediasClose;
    this.previewMediasIndicator = previewMediasIndicator;
    this.previewMediasList = previewMediasList;
    this.previewMediasTitle = previewMediasTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutPanelPreviewFeedMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutPanelPreviewFeedMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the panel root is returned. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.yiper_layout_panel_preview_feed_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutPanelPreviewFeedMediasBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If feed_send_gift is missing, feed_call_msg passes, the
    // break leaves id as R.id.feed_send_gift, and the later views are not searched.
    missingId: {
      id = R.id.feed_call_msg;
      TextView feedCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (feedCallMsg == null) {
        break missingId;
      }

      id = R.id.feed_send_gift;
      TextView feedSendGift = ViewBindings.findChildViewById(rootView, id);
      if (feedSendGift == null) {
        break missingId;
      }

      id = R.id.feed_send_msg;
      TextView feedSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (feedSendMsg == null) {
        break missingId;
      }

      // This lookup returns a LinearLayout through an unchecked cast, so a view of another class
      // with this ID throws ClassCastException at the assignment.
      id = R.id.preview_medias_btm;
      LinearLayout previewMediasBtm = ViewBindings.findChildViewById(rootView, id);
      if (previewMediasBtm == null) {
        break missingId;
      }

      id = R.id.preview_medias_close;
      TextView previewMediasClose = ViewBindings.findChildViewById(rootView, id);
      if (previewMediasClose == null) {
        break missingId;
      }

      id = R.id.preview_medias_indicator;
      // The third-party type follows the same rule: a view with this ID that is not a
      // MagicIndicator throws ClassCastException.
      MagicIndicator previewMediasIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previewMediasIndicator == null) {
        break missingId;
      }

      id = R.id.preview_medias_list;
      // Must be a ViewPager2; any other class with this ID throws ClassCastException at the
      // assignment.
      ViewPager2 previewMediasList = ViewBindings.findChildViewById(rootView, id);
      if (previewMediasList == null) {
        break missingId;
      }

      id = R.id.preview_medias_title;
      TextView previewMediasTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewMediasTitle == null) {
        break missingId;
      }

      // The root is passed for both root parameters, so changes made through previewMediasRoot
      // show through getRoot. Reached only after all eight lookups succeeded.
      return new YiperLayoutPanelPreviewFeedMediasBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, feedCallMsg, feedSendGift, feedSendMsg, previewMediasBtm, previewMediasClose, previewMediasIndicator, previewMediasList, previewMediasTitle);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
