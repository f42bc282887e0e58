/*
 * Wraps the fill-profile layout so callers reach its ConstraintLayout root and one FrameLayout
 * child through fields instead of repeated id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind resolves the child and only then
 * builds the instance through the private constructor. bind can also be called directly on a view
 * tree inflated elsewhere.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

public final class YiperLayoutActivityFillprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child with id main_container; bind finds it before the object exists, so this field is never
   * null.
   */
  @NonNull
  public final FrameLayout mainContainer;

  private YiperLayoutActivityFillprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityFillprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutActivityFillprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: passing parent only lets the inflater give the root
    // layout params from it, and the addView below does the attaching. So true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.yiper_layout_activity_fillprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityFillprofileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new YiperLayoutActivityFillprofileBinding((ConstraintLayout) rootView, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
