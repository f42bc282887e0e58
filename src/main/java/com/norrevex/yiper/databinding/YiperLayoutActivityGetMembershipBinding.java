/*
 * Wraps the membership layout, whose binding exposes only its ConstraintLayout root and keeps no
 * child views as fields. The inflate overloads build the view tree and pass the root to bind,
 * which only checks and casts it.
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

public final class YiperLayoutActivityGetMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private YiperLayoutActivityGetMembershipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityGetMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutActivityGetMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_get_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityGetMembershipBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message. The cast below throws ClassCastException if the layout's
    // top element is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YiperLayoutActivityGetMembershipBinding((ConstraintLayout) rootView);
  }
}
