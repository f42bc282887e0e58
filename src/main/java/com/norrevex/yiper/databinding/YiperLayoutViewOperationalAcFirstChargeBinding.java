/*
 * Maps the yiper_layout_view_operational_ac_first_charge layout onto ten public view fields plus a
 * private FrameLayout root. inflate creates the tree and passes it to bind. bind resolves each id
 * in a fixed order and builds the binding only when all ten are present; otherwise it throws,
 * naming the first id not found. The fields are final and set once, so a binding keeps pointing at
 * the tree it was bound to.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;
import com.norrevex.yiper.ui.media.video.VideoPlayerView;

/**
 * Binds the first-recharge offer panel: text picture, video, countdown, the package and close.
 */
public final class YiperLayoutViewOperationalAcFirstChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final VideoPlayerView mediaPlayerView;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries
   * media_player_view_mask.
   */
  @NonNull
  public final View mediaPlayerViewMask;

  @NonNull
  public final TextView payOptionCoins;

  @NonNull
  public final TextView payOptionDiscount;

  @NonNull
  public final LinearLayout payOptionLay;

  @NonNull
  public final TextView payOptionPrice;

  @NonNull
  public final ImageView textImg;

  /**
   * Found by id beneath the root, so this LinearLayout is a different view from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has checked every view for null before
   * calling it.
   */
  private YiperLayoutViewOperationalAcFirstChargeBinding(@NonNull FrameLayout rootView, @NonNull TextView close, @NonNull TextView countDownText, @NonNull VideoPlayerView mediaPlayerView, @NonNull View mediaPlayerViewMask, @NonNull TextView payOptionCoins, @NonNull TextView payOptionDiscount, @NonNull LinearLayout payOptionLay, @NonNull TextView payOptionPrice, @NonNull ImageView textImg, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.close = close;
    this.countDownText = countDownText;
    this.mediaPlayerView = mediaPlayerView;
    this.mediaPlayerViewMask = mediaPlayerViewMask;
    this.payOptionCoins = payOptionCoins;
    this.payOptionDiscount = payOptionDiscount;
    this.payOptionLay = payOptionLay;
    this.payOptionPrice = payOptionPrice;
    this.textImg = textImg;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutViewOperationalAcFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutViewOperationalAcFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yiper_layout_view_operational_ac_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutViewOperationalAcFirstChargeBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked from close down to view_root, and the first null ends the block with id
    // still set to that view's id. For example, if close through pay_option_lay are found and
    // pay_option_price is missing, the message names pay_option_price.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.media_player_view;
      // The generic lookup result is cast to VideoPlayerView on assignment. A view with this id
      // but of another class therefore throws ClassCastException here rather than yielding null.
      VideoPlayerView mediaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerView == null) {
        break missingId;
      }

      id = R.id.media_player_view_mask;
      View mediaPlayerViewMask = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerViewMask == null) {
        break missingId;
      }

      id = R.id.pay_option_coins;
      TextView payOptionCoins = ViewBindings.findChildViewById(rootView, id);
      if (payOptionCoins == null) {
        break missingId;
      }

      id = R.id.pay_option_discount;
      TextView payOptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payOptionDiscount == null) {
        break missingId;
      }

      id = R.id.pay_option_lay;
      LinearLayout payOptionLay = ViewBindings.findChildViewById(rootView, id);
      if (payOptionLay == null) {
        break missingId;
      }

      id = R.id.pay_option_price;
      TextView payOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (payOptionPrice == null) {
        break missingId;
      }

      id = R.id.text_img;
      ImageView textImg = ViewBindings.findChildViewById(rootView, id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.view_root;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast fails if bind was handed a view
      // that is not a FrameLayout.
      return new YiperLayoutViewOperationalAcFirstChargeBinding((FrameLayout) rootView, close, countDownText, mediaPlayerView, mediaPlayerViewMask, payOptionCoins, payOptionDiscount, payOptionLay, payOptionPrice, textImg, viewRoot);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
