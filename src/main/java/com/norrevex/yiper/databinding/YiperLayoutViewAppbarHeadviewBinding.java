/*
 * Wraps the inflated yiper_layout_view_appbar_headview tree in typed fields. inflate builds the
 * tree and hands it to bind. bind finds the ViewPager2 and the LinearLayout by id and stops at the
 * first id it cannot find. The FrameLayout root is held privately and returned by getRoot, while
 * the two children are public final fields set once in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norrevex.yiper.R;

/**
 * The media header of a profile: the media pager and its row of indicators.
 */
public final class YiperLayoutViewAppbarHeadviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 appbarViewpager;

  @NonNull
  public final LinearLayout indicatorContainer;

  private YiperLayoutViewAppbarHeadviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 appbarViewpager, @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.appbarViewpager = appbarViewpager;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutViewAppbarHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
    // whoever adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutViewAppbarHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, since attach is passed as false. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yiper_layout_view_appbar_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutViewAppbarHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if the pager is found but indicator_container is not, the exception names
    // indicator_container.
    missingId: {
      id = R.id.appbar_viewpager;
      ViewPager2 appbarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (appbarViewpager == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new YiperLayoutViewAppbarHeadviewBinding((FrameLayout) rootView, appbarViewpager, indicatorContainer);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
