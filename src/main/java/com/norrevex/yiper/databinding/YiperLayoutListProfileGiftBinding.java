/*
 * Gives callers typed references to a profile gift item's count text and icon. The inflate
 * overloads create the layout and delegate to bind. bind finds gift_text and then gift_view and
 * either returns the binding or throws NullPointerException naming the missing resource.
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
 * One received gift of a profile: its icon and how many.
 */
public final class YiperLayoutListProfileGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final ImageView giftView;

  private YiperLayoutListProfileGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView giftText, @NonNull ImageView giftView) {
    this.rootView = rootView;
    this.giftText = giftText;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the item root is returned. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.yiper_layout_list_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListProfileGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. With both views absent, the error names gift_text, the
    // first one checked.
    missingId: {
      id = R.id.gift_text;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.gift_view;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new YiperLayoutListProfileGiftBinding((LinearLayout) rootView, giftText, giftView);
    }
    // Converts the failed ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
