/*
 * Holds the account-and-password login layout's LinearLayout root with its two input fields and
 * two text views, all looked up once by bind. The inflate methods create the view tree and hand it
 * to bind, which fails with a NullPointerException naming the first absent view.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the account and password login page.
 */
public final class YiperLayoutActivityOtherLoginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final TextView loginBack;

  @NonNull
  public final TextView loginLay;

  @NonNull
  public final EditText passwordView;

  /**
   * Reached only from bind once all four lookups returned a view.
   */
  private YiperLayoutActivityOtherLoginPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull TextView loginBack, @NonNull TextView loginLay,
      @NonNull EditText passwordView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.loginBack = loginBack;
    this.loginLay = loginLay;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityOtherLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent but attach false keeps the inflated root as the returned view, which bind
   * casts; a null parent must come with attachToParent false.
   */
  @NonNull
  public static YiperLayoutActivityOtherLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_other_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityOtherLoginPageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a failed one is reported.
    int id;
    missingId: {
      id = R.id.account_view;
      EditText accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.login_back;
      TextView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      // Example: with account_view and login_back found but login_lay absent, id stays
      // R.id.login_lay, password_view is never searched, and the message names login_lay.
      id = R.id.login_lay;
      TextView loginLay = ViewBindings.findChildViewById(rootView, id);
      if (loginLay == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new YiperLayoutActivityOtherLoginPageBinding((LinearLayout) rootView, accountView,
          loginBack, loginLay, passwordView);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
