/*
 * Gives callers typed references to one received-gift cell's icon and count. Inflation passes the
 * layout root to bind, which looks up gift_icon and then gift_count. bind returns a binding only
 * when both are found and otherwise throws, naming the first missing one.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds one cell of the received gifts grid.
 */
public final class YiperLayoutListItemGiftReceivedRoomGiftBinding implements ViewBinding {
  /**
   * Held under the name rootView_ while bind's parameter is called rootView. getRoot returns this
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftCount;

  private YiperLayoutListItemGiftReceivedRoomGiftBinding(@NonNull LinearLayout rootView_, @NonNull ImageView giftIcon, @NonNull TextView giftCount) {
    this.rootView_ = rootView_;
    this.giftIcon = giftIcon;
    this.giftCount = giftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YiperLayoutListItemGiftReceivedRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemGiftReceivedRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached in the next step when requested,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_gift_received_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemGiftReceivedRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated first each time. If both views are absent,
    // the error names gift_icon, the first one checked.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of a different
      // type.
      return new YiperLayoutListItemGiftReceivedRoomGiftBinding((LinearLayout) rootView, giftIcon, giftCount);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
