/*
 * Binds a layout that exposes no child views: the binding holds only the root, cast to
 * ConstraintLayout, and returns it from getRoot. The inflate overloads build the tree and call
 * bind, which checks only that the root is non-null.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.yiper.R;

public final class YiperLayoutFragmentProfileFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private YiperLayoutFragmentProfileFeedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_profile_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentProfileFeedBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing id to report, so a null root is rejected directly,
    // using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's outer view is not a ConstraintLayout.
    return new YiperLayoutFragmentProfileFeedBinding((ConstraintLayout) rootView);
  }
}
