/*
 * Wraps the region pages screen, whose root is itself a SmartRefreshLayout holding an
 * AppBarLayout, a MagicIndicator, a FrameLayout, a LinearLayout, a classic ViewPager and a
 * ViewPager2. bind looks up six children in declaration order and passes the root twice, as
 * rootView and as refreshLayout. A binding exists only when all six are found; otherwise one
 * NullPointerException names the first absent id.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.norrevex.yiper.R;

/**
 * The region pages screen: banners and the region strip in the app bar over the pager of region pages.
 */
public final class YiperLayoutFragmentDiscoverFeatureBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MagicIndicator anchorRegionList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Always the same object as rootView. Nothing is looked up for it, so this field can never be
   * the id reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This ViewPager2 and the ViewPager in viewPager are different classes; each field's type must
   * match its view in the layout, or the lookup's cast fails.
   */
  @NonNull
  public final ViewPager2 regionAnchorViewPager;

  @NonNull
  public final ViewPager viewPager;

  private YiperLayoutFragmentDiscoverFeatureBinding(@NonNull SmartRefreshLayout rootView, @NonNull MagicIndicator anchorRegionList, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bannerLayout, @NonNull LinearLayout indicatorContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 regionAnchorViewPager, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.anchorRegionList = anchorRegionList;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.indicatorContainer = indicatorContainer;
    this.refreshLayout = refreshLayout;
    this.regionAnchorViewPager = regionAnchorViewPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_fragment_discover_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverFeatureBinding bind(@NonNull View rootView) {
    int id;
    // The order is anchor_region_list, app_bar_layout, banner_layout, indicator_container,
    // region_anchor_view_pager, view_pager. Example: with app_bar_layout absent, id holds it at
    // the break and the last four are never searched.
    missingId: {
      id = R.id.anchor_region_list;
      // findChildViewById skips the root itself, so the refreshLayout field takes the root
      // directly instead of through a lookup.
      MagicIndicator anchorRegionList = ViewBindings.findChildViewById(rootView, id);
      if (anchorRegionList == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.region_anchor_view_pager;
      ViewPager2 regionAnchorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (regionAnchorViewPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both SmartRefreshLayout casts act on the same root; a root of another class raises
      // ClassCastException here, after all six lookups passed.
      return new YiperLayoutFragmentDiscoverFeatureBinding((SmartRefreshLayout) rootView, anchorRegionList, appBarLayout, bannerLayout, indicatorContainer, (SmartRefreshLayout) rootView, regionAnchorViewPager, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
