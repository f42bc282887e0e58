/*
 * Wraps a post header laid out in a ConstraintLayout: three ImageViews, two TextViews, a
 * LinearLayout for the call area and a TextView for the price. bind looks up these seven children
 * by id, then passes the root in twice, as rootView and as feedHeadRoot, because the root is not
 * searched as a child. A binding exists only when all seven were found; otherwise bind throws
 * naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;

/**
 * Binds a post's header: owner avatar, name, country, online dot and the call button with its price; the root is feedHeadRoot.
 */
public final class YiperLayoutFeedHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView. It has no lookup of its own, so it can never be the id
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout feedHeadRoot;

  @NonNull
  public final ImageView onlineView;

  @NonNull
  public final ImageView ownerCountryImg;

  @NonNull
  public final TextView ownerCountryName;

  @NonNull
  public final ImageView ownerHead;

  @NonNull
  public final TextView ownerNameAge;

  @NonNull
  public final LinearLayout phoneCallLay;

  @NonNull
  public final TextView phoneCallPrice;

  private YiperLayoutFeedHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout feedHeadRoot, @NonNull ImageView onlineView, @NonNull ImageView ownerCountryImg, @NonNull TextView ownerCountryName, @NonNull ImageView ownerHead, @NonNull TextView ownerNameAge, @NonNull LinearLayout phoneCallLay, @NonNull TextView phoneCallPrice) {
    this.rootView = rootView;
    this.feedHeadRoot = feedHeadRoot;
    this.onlineView = onlineView;
    this.ownerCountryImg = ownerCountryImg;
    this.ownerCountryName = ownerCountryName;
    this.ownerHead = ownerHead;
    this.ownerNameAge = ownerNameAge;
    this.phoneCallLay = phoneCallLay;
    this.phoneCallPrice = phoneCallPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_feed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFeedHeadBinding bind(@NonNull View rootView) {
    int id;
    // The order is online_view, owner_country_img, owner_country_name, owner_head, owner_name_age,
    // phone_call_lay, phone_call_price. Example: if only owner_head is absent, the first three are
    // found, id becomes owner_head, the break skips the last three lookups and the message names
    // owner_head.
    missingId: {
      id = R.id.online_view;
      // findChildViewById searches below the root only and returns null for a root that is not a
      // ViewGroup, so a bare view passed to bind fails at this first lookup.
      ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.owner_country_img;
      ImageView ownerCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ownerCountryImg == null) {
        break missingId;
      }

      id = R.id.owner_country_name;
      TextView ownerCountryName = ViewBindings.findChildViewById(rootView, id);
      if (ownerCountryName == null) {
        break missingId;
      }

      id = R.id.owner_head;
      ImageView ownerHead = ViewBindings.findChildViewById(rootView, id);
      if (ownerHead == null) {
        break missingId;
      }

      id = R.id.owner_name_age;
      TextView ownerNameAge = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameAge == null) {
        break missingId;
      }

      id = R.id.phone_call_lay;
      LinearLayout phoneCallLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallLay == null) {
        break missingId;
      }

      id = R.id.phone_call_price;
      TextView phoneCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallPrice == null) {
        break missingId;
      }

      // The same root is cast twice; a root that is not a ConstraintLayout raises
      // ClassCastException only here, after every child was found.
      return new YiperLayoutFeedHeadBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, onlineView, ownerCountryImg, ownerCountryName, ownerHead, ownerNameAge, phoneCallLay, phoneCallPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
