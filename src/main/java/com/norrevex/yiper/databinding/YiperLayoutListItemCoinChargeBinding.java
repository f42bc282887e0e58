/*
 * Binds the coin package row: a FrameLayout root, a LinearLayout and three TextViews. Both inflate
 * overloads inflate yiper_layout_list_item_coin_charge and end in bind. bind finds coin, coin_lay,
 * extra and price in that order and builds the holder only when all four exist. Otherwise it
 * throws NullPointerException carrying the name of the first one that is missing.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds one coin package row: coin_lay holds the coin count and the price, extra is the tip badge
 * over it.
 */
public final class YiperLayoutListItemCoinChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinLay;

  /**
   * A TextView found anywhere under the root; showing or hiding it per package is up to the
   * caller.
   */
  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView price;

  /**
   * Private; bind passes in four found views, so every field is set.
   */
  private YiperLayoutListItemCoinChargeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coin, @NonNull LinearLayout coinLay, @NonNull TextView extra,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinLay = coinLay;
    this.extra = extra;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemCoinChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemCoinChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the row the parent's LayoutParams type.
    // addView attaches it only if asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_coin_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemCoinChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so when coin and price are both missing the message
    // names coin, the earlier one.
    missingId: {
      id = R.id.coin;
      // findChildViewById searches the whole subtree, so coin is found even though it sits inside
      // coin_lay.
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_lay;
      LinearLayout coinLay = ViewBindings.findChildViewById(rootView, id);
      if (coinLay == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new YiperLayoutListItemCoinChargeBinding((FrameLayout) rootView, coin, coinLay, extra,
          price);
    }
    // Gives the full resource name, e.g. com.norrevex.yiper:id/extra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
