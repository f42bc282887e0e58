/*
 * Gives callers typed references to the gift panel's list, send text and tab container. The
 * inflate overloads create the layout and pass its root to bind. bind finds gift_list, gift_send
 * and gift_type_tabs in that order and stops at the first missing one with NullPointerException.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;

/**
 * Binds the gift panel: gift type tabs, the grid of gifts and the send button.
 */
public final class YiperLayoutPanelGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only looks up this RecyclerView and configures nothing on it.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView giftSend;

  /**
   * A LinearLayout, not a list, so any tabs it holds are its child views. bind binds only the
   * container.
   */
  @NonNull
  public final LinearLayout giftTypeTabs;

  private YiperLayoutPanelGiftBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView giftList, @NonNull TextView giftSend, @NonNull LinearLayout giftTypeTabs) {
    this.rootView = rootView;
    this.giftList = giftList;
    this.giftSend = giftSend;
    this.giftTypeTabs = giftTypeTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutPanelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutPanelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the panel root. The parent, if any, only
    // gives layout params.
    View root = inflater.inflate(R.layout.yiper_layout_panel_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutPanelGiftBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID the error reports. With both gift_send and gift_type_tabs
    // absent, id stops at R.id.gift_send.
    missingId: {
      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.gift_send;
      TextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      id = R.id.gift_type_tabs;
      LinearLayout giftTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (giftTypeTabs == null) {
        break missingId;
      }

      // All three views were found before this point.
      return new YiperLayoutPanelGiftBinding((LinearLayout) rootView, giftList, giftSend, giftTypeTabs);
    }
    // Only reached by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
