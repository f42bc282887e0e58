/*
 * Wraps an inflated FrameLayout row and exposes nothing but that root, so callers reach any inner
 * views themselves through getRoot. Creation always ends in bind, whether it starts from either
 * inflate overload or from a view inflated elsewhere.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.yiper.R;

/**
 * One image row of a profile's media.
 */
public final class YiperLayoutAdapterMediaImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YiperLayoutAdapterMediaImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutAdapterMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutAdapterMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false yields layout params sized for that
    // parent. It still returns the row itself rather than the parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.yiper_layout_adapter_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutAdapterMediaImageBinding bind(@NonNull View rootView) {
    return new YiperLayoutAdapterMediaImageBinding((FrameLayout) rootView);
  }
}
