/*
 * Binds the received-gifts layout under a ConstraintLayout root: a Toolbar, a back ImageView,
 * title and cancle TextViews, a plain View with id toolbar_div_line, a SwipeMenuRecyclerView for
 * the list and a FrameLayout with id empty_container. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves all seven children before the private constructor runs,
 * so callers get either a complete binding or an exception naming one missing view.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class YiperLayoutActivityGiftReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Looked up by R.id.cancle; renaming that id in the layout requires changing the lookup in bind
   * as well.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final SwipeMenuRecyclerView giftList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any view class carrying id toolbar_div_line satisfies the lookup.
   */
  @NonNull
  public final View toolbarDivLine;

  private YiperLayoutActivityGiftReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView cancle, @NonNull FrameLayout emptyContainer,
      @NonNull SwipeMenuRecyclerView giftList, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivLine) {
    this.rootView = rootView;
    this.back = back;
    this.cancle = cancle;
    this.emptyContainer = emptyContainer;
    this.giftList = giftList;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivLine = toolbarDivLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; passing parent still
    // supplies layout params, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.yiper_layout_activity_gift_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityGiftReceivedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Seven lookups run in field order. The first null result exits the block with id still set to
    // that view's id, so the thrown message names only that one.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.gift_list;
      SwipeMenuRecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_div_line;
      View toolbarDivLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivLine == null) {
        break missingId;
      }

      return new YiperLayoutActivityGiftReceivedBinding((ConstraintLayout) rootView, back, cancle,
          emptyContainer, giftList, title, toolbar, toolbarDivLine);
    }
    // Reached only through a break. The resource name of the missing id is appended to the
    // message, and callers see it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
