/*
 * Binds the profile gift layout, exposing its outer ConstraintLayout plus two required children: a
 * FrameLayout container and a RecyclerView. The inflate overloads build the view tree and pass it
 * to bind. bind resolves the two ids in order, and if either is absent it throws a
 * NullPointerException naming the first missing view. Both child fields are non-null in any
 * instance that bind returns.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

public final class YiperLayoutFragmentProfileGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout found by the empty_container id; in this code it is only looked up and stored.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final RecyclerView giftRecyclerview;

  private YiperLayoutFragmentProfileGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull RecyclerView giftRecyclerview) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.giftRecyclerview = giftRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root is returned; when attachToParent is true,
    // parent must be non-null because the view is added to it by hand.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentProfileGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the most recent lookup, so a break reports exactly the view that was not
    // found; if the container is missing, the list lookup is never attempted.
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. Throws ClassCastException if the layout's outer
      // view is not a ConstraintLayout.
      return new YiperLayoutFragmentProfileGiftBinding((ConstraintLayout) rootView, emptyContainer,
          giftRecyclerview);
    }
    // Reached only through a break. Converts the failing integer id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
