/*
 * Gives callers typed references to a prompt recharge row's name, tips and price text. Either
 * inflate method creates the layout and hands its root to bind. bind finds charge_name,
 * charge_tips and price_text in that order and either returns the binding or throws, naming the
 * first view not found.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds one common row of the prompt recharge list.
 */
public final class YiperLayoutListItemPromptBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to FrameLayout, and any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chargeName;

  @NonNull
  public final TextView chargeTips;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so instances come only from bind, which passes all four views only after each lookup
   * succeeds.
   */
  private YiperLayoutListItemPromptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chargeName, @NonNull TextView chargeTips, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.chargeName = chargeName;
    this.chargeTips = chargeTips;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so the returned view is the row root even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break carries the failed ID to the throw below.
    missingId: {
      id = R.id.charge_name;
      TextView chargeName = ViewBindings.findChildViewById(rootView, id);
      if (chargeName == null) {
        break missingId;
      }

      id = R.id.charge_tips;
      TextView chargeTips = ViewBindings.findChildViewById(rootView, id);
      if (chargeTips == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point.
      return new YiperLayoutListItemPromptBinding((FrameLayout) rootView, chargeName, chargeTips,
          priceText);
    }
    // If charge_tips is missing, for example, the first lookup passes, id becomes
    // R.id.charge_tips, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
