/*
 * Maps the following tab layout to a holder of its FrameLayout root, the empty container, the
 * RecyclerView and the SmartRefreshLayout. Both inflate overloads inflate
 * yiper_layout_fragment_liked and pass the result to bind. bind checks the three ids in turn and
 * throws for the first one that is absent. Because the search goes through all descendants, it
 * does not matter that the list sits inside the refresh layout.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.norrevex.yiper.R;

/**
 * The following tab: the grid of liked users in its refresh layout, and the container of the empty view.
 */
public final class YiperLayoutFragmentLikedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind with three found views, so the public fields are never null.
   */
  private YiperLayoutFragmentLikedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyContainer, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentLikedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied; set LayoutParams when
    // attaching it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attaching happens separately below. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentLikedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is empty_container, recycler_view, refresh_layout. Each id is assigned before
    // its search, so after a break id names the first missing view.
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // ClassCastException if the inflated root is not a FrameLayout.
      return new YiperLayoutFragmentLikedBinding((FrameLayout) rootView, emptyContainer, recyclerView, refreshLayout);
    }
    // The message carries the full resource name, e.g. com.norrevex.yiper:id/empty_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
