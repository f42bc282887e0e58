/*
 * Holds the coin balance layout's root and its seven child views as final fields, so a screen uses
 * them without its own lookups. Either inflate method inflates the layout and passes it to bind;
 * bind alone looks up the views and builds the object once every one is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the coin balance screen: balance, first-recharge offer, coin packages and the transactions link.
 */
public final class YiperLayoutActivityBalanceBinding implements ViewBinding {
  /**
   * Private; callers reach the top LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chargeRecyclerview;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstPrice;

  @NonNull
  public final TextView moreTrans;

  @NonNull
  public final LinearLayout rechargeLay;

  /**
   * Called only from bind, after every lookup succeeded, so no field holds null.
   */
  private YiperLayoutActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView account, @NonNull ImageView back, @NonNull RecyclerView chargeRecyclerview, @NonNull TextView firstName, @NonNull TextView firstPrice, @NonNull TextView moreTrans, @NonNull LinearLayout rechargeLay) {
    this.rootView = rootView;
    this.account = account;
    this.back = back;
    this.chargeRecyclerview = chargeRecyclerview;
    this.firstName = firstName;
    this.firstPrice = firstPrice;
    this.moreTrans = moreTrans;
    this.rechargeLay = rechargeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView returns the layout's own root rather than
   * the parent, which bind needs; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static YiperLayoutActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityBalanceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it still holds the id of the view not found.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Example: account and back found but this returns null, so the break leaves id as
      // R.id.charge_recyclerview and the four views after it are never looked up.
      id = R.id.charge_recyclerview;
      RecyclerView chargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_price;
      TextView firstPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = R.id.more_trans;
      TextView moreTrans = ViewBindings.findChildViewById(rootView, id);
      if (moreTrans == null) {
        break missingId;
      }

      id = R.id.recharge_lay;
      LinearLayout rechargeLay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLay == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new YiperLayoutActivityBalanceBinding((LinearLayout) rootView, account, back, chargeRecyclerview, firstName, firstPrice, moreTrans, rechargeLay);
    }
    // Reached only through a break; the message names the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
