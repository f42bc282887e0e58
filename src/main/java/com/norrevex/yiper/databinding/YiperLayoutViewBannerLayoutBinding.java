/*
 * Gives typed access to the yiper_layout_view_banner_layout tree. inflate creates it and passes it
 * to bind, which looks up the ImageView and builds the binding. Only image_view is searched for.
 * rootLayout is the root itself, so it and getRoot return the same FrameLayout.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * One banner page: its picture, the whole page taking the tap.
 */
public final class YiperLayoutViewBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout rootLayout;

  private YiperLayoutViewBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below. So attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.yiper_layout_view_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutViewBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath the root's direct children and never matches the root
      // itself, which is why the root is cast rather than looked up.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView fills both the private root and the public rootLayout. Both casts fail if the
      // view is not a FrameLayout.
      return new YiperLayoutViewBannerLayoutBinding((FrameLayout) rootView, imageView, (FrameLayout) rootView);
    }
    // id still holds R.id.image_view here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
