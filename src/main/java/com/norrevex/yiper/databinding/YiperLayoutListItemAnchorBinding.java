/*
 * Binds the anchor card layout, a FrameLayout root with twelve required children. inflate builds
 * the tree from yiper_layout_list_item_anchor and passes it to bind. bind looks up the twelve ids
 * one after another and either returns a holder with every view set or throws for the first
 * missing id. Every view is required, including the ViewPager and the call and VIP views. So a
 * card that only shows some of them still needs them all in the layout, and choosing between them
 * is left to visibility set by the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.norrevex.yiper.R;

/**
 * One anchor card of the discover grid: avatar, name, online dot, country, price per minute, and either the call button or the VIP overlay; a banner entry shows its banner pager instead.
 */
public final class YiperLayoutListItemAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses androidx.viewpager's ViewPager, not ViewPager2, so it takes the older PagerAdapter API.
   */
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final ImageView countryView;

  /**
   * Declared as a TextView, so text can be set on it directly as well as a background.
   */
  @NonNull
  public final TextView functionVipBg;

  @NonNull
  public final ImageView headView;

  /**
   * Field name follows the id min_unint as it stands; renaming the id in the layout renames this
   * field.
   */
  @NonNull
  public final TextView minUnint;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout oncallLay;

  @NonNull
  public final ImageView onlineView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView unitView;

  /**
   * Only bind calls this, after all twelve views are found, so callers may use any field without a
   * null check.
   */
  private YiperLayoutListItemAnchorBinding(@NonNull FrameLayout rootView, @NonNull ViewPager bannerPager, @NonNull LinearLayout countryLayout, @NonNull TextView countryText, @NonNull ImageView countryView, @NonNull TextView functionVipBg, @NonNull ImageView headView, @NonNull TextView minUnint, @NonNull TextView nickname, @NonNull LinearLayout oncallLay, @NonNull ImageView onlineView, @NonNull TextView price, @NonNull ImageView unitView) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.countryView = countryView;
    this.functionVipBg = functionVipBg;
    this.headView = headView;
    this.minUnint = minUnint;
    this.nickname = nickname;
    this.oncallLay = oncallLay;
    this.onlineView = onlineView;
    this.price = price;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the card. Attaching is done afterwards by
    // addView and only on request. For a container that attaches its own children, pass false;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this order: banner_pager, country_layout, country_text, country_view,
    // function_vip_bg, head_view, min_unint, nickname, oncall_lay, online_view, price, unit_view.
    // Each writes id first, so with, say, both nickname and price missing, the exception names
    // nickname.
    missingId: {
      id = R.id.banner_pager;
      // findChildViewById walks the root's descendants, so nesting of the country and call views
      // inside their LinearLayouts does not affect the search.
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_view;
      ImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.function_vip_bg;
      TextView functionVipBg = ViewBindings.findChildViewById(rootView, id);
      if (functionVipBg == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.min_unint;
      TextView minUnint = ViewBindings.findChildViewById(rootView, id);
      if (minUnint == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.oncall_lay;
      LinearLayout oncallLay = ViewBindings.findChildViewById(rootView, id);
      if (oncallLay == null) {
        break missingId;
      }

      id = R.id.online_view;
      ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit_view;
      ImageView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root element type throws ClassCastException
      // here.
      return new YiperLayoutListItemAnchorBinding((FrameLayout) rootView, bannerPager, countryLayout, countryText, countryView, functionVipBg, headView, minUnint, nickname, oncallLay, onlineView, price, unitView);
    }
    // id still holds the failing lookup, giving a message such as "Missing required view with ID:
    // com.norrevex.yiper:id/unit_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
