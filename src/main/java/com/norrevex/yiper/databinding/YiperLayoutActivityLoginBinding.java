/*
 * Binds the login layout under a ConstraintLayout root. It holds three LinearLayout and TextView
 * pairs named for Facebook, Google and quick login, plus an other-login LinearLayout, an ImageView
 * and a TermsLineView. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind resolves all nine children by id before calling the private constructor, so callers
 * get either a fully populated binding or an exception.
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
import com.norrevex.yiper.ui.login.view.TermsLineView;

public final class YiperLayoutActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facebookLoginText;

  @NonNull
  public final LinearLayout facebookLoginView;

  @NonNull
  public final TextView googleLoginText;

  @NonNull
  public final LinearLayout googleLoginView;

  /**
   * Bound to id imageView, which unlike the other ids is camel-cased; the lookup uses
   * R.id.imageView exactly.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout otherLoginView;

  @NonNull
  public final TextView quickLoginText;

  @NonNull
  public final LinearLayout quickLoginView;

  /**
   * Custom view class from the login UI package. The lookup returns whatever view carries
   * termsline_layout, and a view of another type fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TermsLineView termslineLayout;

  private YiperLayoutActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facebookLoginText, @NonNull LinearLayout facebookLoginView,
      @NonNull TextView googleLoginText, @NonNull LinearLayout googleLoginView,
      @NonNull ImageView imageView, @NonNull LinearLayout otherLoginView,
      @NonNull TextView quickLoginText, @NonNull LinearLayout quickLoginView,
      @NonNull TermsLineView termslineLayout) {
    this.rootView = rootView;
    this.facebookLoginText = facebookLoginText;
    this.facebookLoginView = facebookLoginView;
    this.googleLoginText = googleLoginText;
    this.googleLoginView = googleLoginView;
    this.imageView = imageView;
    this.otherLoginView = otherLoginView;
    this.quickLoginText = quickLoginText;
    this.quickLoginView = quickLoginView;
    this.termslineLayout = termslineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and the addView below
    // attaches when asked, throwing if parent is null.
    View root = inflater.inflate(R.layout.yiper_layout_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Nine lookups run in field order, and the first null leaves the block with id naming that
    // view. For example, if both google_login_view and termsline_layout are missing, only
    // google_login_view is reported, and the other shows up after it is restored.
    missingId: {
      id = R.id.facebook_login_text;
      TextView facebookLoginText = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginText == null) {
        break missingId;
      }

      id = R.id.facebook_login_view;
      LinearLayout facebookLoginView = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginView == null) {
        break missingId;
      }

      id = R.id.google_login_text;
      TextView googleLoginText = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginText == null) {
        break missingId;
      }

      id = R.id.google_login_view;
      LinearLayout googleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.other_login_view;
      LinearLayout otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.quick_login_text;
      TextView quickLoginText = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginText == null) {
        break missingId;
      }

      id = R.id.quick_login_view;
      LinearLayout quickLoginView = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginView == null) {
        break missingId;
      }

      id = R.id.termsline_layout;
      TermsLineView termslineLayout = ViewBindings.findChildViewById(rootView, id);
      if (termslineLayout == null) {
        break missingId;
      }

      // The root is cast without a check only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new YiperLayoutActivityLoginBinding((ConstraintLayout) rootView, facebookLoginText,
          facebookLoginView, googleLoginText, googleLoginView, imageView, otherLoginView,
          quickLoginText, quickLoginView, termslineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers cannot tell it
    // from other NullPointerExceptions by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
