/*
 * Binds the feed page layout: a ConstraintLayout root holding a title TextView, a
 * SmartRefreshLayout, and a LinearLayout with an ImageView and a TextView for the bullet. inflate
 * creates the tree from yiper_layout_fragment_main_page_feed and hands it to bind. bind resolves
 * the five ids in a fixed order, stores them in final fields, and throws a NullPointerException
 * naming the first id it cannot find. Unlike most of the neighbouring layouts, the root here is a
 * ConstraintLayout, and both getRoot and the cast in bind depend on that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrevex.yiper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the feed page: its title, the refresh layout around the list container, and the sliding gift bullet.
 */
public final class YiperLayoutFragmentMainPageFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedBulletImg;

  @NonNull
  public final LinearLayout feedBulletLay;

  @NonNull
  public final TextView feedBulletText;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private and only called from bind after every lookup has succeeded, so all six fields are
   * non-null.
   */
  private YiperLayoutFragmentMainPageFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedBulletImg, @NonNull LinearLayout feedBulletLay, @NonNull TextView feedBulletText, @NonNull TextView feedTitle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.feedBulletImg = feedBulletImg;
    this.feedBulletLay = feedBulletLay;
    this.feedBulletText = feedBulletText;
    this.feedTitle = feedTitle;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentMainPageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentMainPageFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams. addView
    // then attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_main_page_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentMainPageFeedBinding bind(@NonNull View rootView) {
    int id;
    // The five views are checked in this order: feed_bullet_img, feed_bullet_lay,
    // feed_bullet_text, feed_title, refresh_layout. The id of the current lookup is kept in id, so
    // the exception names the earliest missing one.
    missingId: {
      id = R.id.feed_bullet_img;
      ImageView feedBulletImg = ViewBindings.findChildViewById(rootView, id);
      if (feedBulletImg == null) {
        break missingId;
      }

      id = R.id.feed_bullet_lay;
      LinearLayout feedBulletLay = ViewBindings.findChildViewById(rootView, id);
      if (feedBulletLay == null) {
        break missingId;
      }

      id = R.id.feed_bullet_text;
      TextView feedBulletText = ViewBindings.findChildViewById(rootView, id);
      if (feedBulletText == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Searched among all descendants, so the refresh layout is found wherever it sits under the
      // ConstraintLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new YiperLayoutFragmentMainPageFeedBinding((ConstraintLayout) rootView, feedBulletImg, feedBulletLay, feedBulletText, feedTitle, refreshLayout);
    }
    // For example, with feed_title absent the message ends in com.norrevex.yiper:id/feed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
