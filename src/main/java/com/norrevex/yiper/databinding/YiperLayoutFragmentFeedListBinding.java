/*
 * Connects the feed list layout to code through a holder that keeps its FrameLayout root and its
 * RecyclerView. Both inflate overloads build the tree from yiper_layout_fragment_feed_list and
 * pass it to bind, which finds the list by id once. Callers keep the returned object instead of
 * searching the tree again.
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
import com.norrevex.yiper.R;

/**
 * Binds the feed list page: one RecyclerView.
 */
public final class YiperLayoutFragmentFeedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and it only calls this once the list has
   * been found; the fields therefore always hold real views.
   */
  private YiperLayoutFragmentFeedListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped. The caller must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching is always
    // false here and is done by addView below, so the root returned is the inflated layout and not
    // the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentFeedListBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves the id of the view that was not found
    // for the message below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new YiperLayoutFragmentFeedListBinding((FrameLayout) rootView, recyclerView);
    }
    // getResourceName returns the package:type/entry form, so a missing list reads "Missing
    // required view with ID: com.norrevex.yiper:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
