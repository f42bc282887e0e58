/*
 * Wraps the discover tab, a LinearLayout with eight looked-up children: two FrameLayouts, two
 * LinearLayouts, a TextView, a RecyclerView, a SmartRefreshLayout from the SmartRefresh library
 * and a classic ViewPager. bind resolves them in declaration order and builds the binding only
 * when every one is present. Unlike the region pages binding, the refresh layout here is a child
 * found by id, not the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.norrevex.yiper.R;

/**
 * The discover tab: VIP hint bar, banners with their dots, and the anchor grid with its empty view.
 */
public final class YiperLayoutFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final LinearLayout canVipLay;

  @NonNull
  public final TextView canVipText;

  /**
   * A FrameLayout kept as a slot; bind only finds it, and the caller chooses what fills it.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Nothing in this binding ties this container to viewPager; keeping the two in step is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  private YiperLayoutFragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerLayout, @NonNull LinearLayout canVipLay, @NonNull TextView canVipText, @NonNull FrameLayout emptyContainer, @NonNull LinearLayout indicatorContainer, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.canVipLay = canVipLay;
    this.canVipText = canVipText;
    this.emptyContainer = emptyContainer;
    this.indicatorContainer = indicatorContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // The order is banner_layout, can_vip_lay, can_vip_text, empty_container, indicator_container,
    // recycler_view, refresh_layout, view_pager. The first one absent ends the search, and its id
    // is the one reported.
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.can_vip_lay;
      LinearLayout canVipLay = ViewBindings.findChildViewById(rootView, id);
      if (canVipLay == null) {
        break missingId;
      }

      id = R.id.can_vip_text;
      TextView canVipText = ViewBindings.findChildViewById(rootView, id);
      if (canVipText == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Found as a child here, so the root stays a LinearLayout; the region pages binding instead
      // treats its root as the refresh layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is androidx.viewpager's ViewPager, not ViewPager2; a ViewPager2 carrying this id
      // fails the cast at this assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // even when all eight children exist.
      return new YiperLayoutFragmentDiscoverBinding((LinearLayout) rootView, bannerLayout, canVipLay, canVipText, emptyContainer, indicatorContainer, recyclerView, refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
