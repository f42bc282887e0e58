/*
 * Holds the payment layout's LinearLayout root with its item row, bonus row, pay option list and
 * the payBack and payLay text views, eight child views in all. The inflate methods build the view
 * tree and pass it to bind, which looks each view up in field order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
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
 * Binds the payment page: the item row, the bonus row, the pay option list and the pay button.
 */
public final class YiperLayoutActivityPayHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * extraLay and extraText make up the bonus row; bind throws unless both exist in the layout.
   */
  @NonNull
  public final LinearLayout extraLay;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView payBack;

  @NonNull
  public final TextView payLay;

  @NonNull
  public final RecyclerView rechargeRecyclerview;

  /**
   * Private; bind calls it only after all eight lookups succeeded, so no field is null.
   */
  private YiperLayoutActivityPayHandlerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraLay, @NonNull TextView extraText, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView itemUnit, @NonNull TextView payBack,
      @NonNull TextView payLay, @NonNull RecyclerView rechargeRecyclerview) {
    this.rootView = rootView;
    this.extraLay = extraLay;
    this.extraText = extraText;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemUnit = itemUnit;
    this.payBack = payBack;
    this.payLay = payLay;
    this.rechargeRecyclerview = rechargeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityPayHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false and added by hand so bind receives the layout root
   * itself; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static YiperLayoutActivityPayHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_pay_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityPayHandlerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.extra_lay;
      LinearLayout extraLay = ViewBindings.findChildViewById(rootView, id);
      if (extraLay == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.pay_back;
      TextView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      // Example: if the first six lookups succeed and pay_lay is absent, id stays R.id.pay_lay,
      // recharge_recyclerview is never searched, and the message names pay_lay.
      id = R.id.pay_lay;
      TextView payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new YiperLayoutActivityPayHandlerBinding((LinearLayout) rootView, extraLay, extraText,
          itemIcon, itemName, itemUnit, payBack, payLay, rechargeRecyclerview);
    }
    // Only a break reaches here; getResourceName converts the id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
