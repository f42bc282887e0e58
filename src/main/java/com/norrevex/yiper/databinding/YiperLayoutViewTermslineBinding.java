/*
 * Binds yiper_layout_view_termsline. inflate creates the tree and passes it to bind. bind finds
 * termsline_text beneath the root and throws with that id's resource name if it is absent. The
 * binding exposes the root both through getRoot and through the public termslineView field, so the
 * two refer to one view.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the terms line. Its root LinearLayout is termsline_view itself, so it is cast rather than
 * looked up.
 */
public final class YiperLayoutViewTermslineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termslineText;

  @NonNull
  public final LinearLayout termslineView;

  private YiperLayoutViewTermslineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termslineText, @NonNull LinearLayout termslineView) {
    this.rootView = rootView;
    this.termslineText = termslineText;
    this.termslineView = termslineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutViewTermslineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutViewTermslineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yiper_layout_view_termsline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutViewTermslineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // termsline_text is the only id checked, so it is the only name the exception can carry.
      id = R.id.termsline_text;
      TextView termslineText = ViewBindings.findChildViewById(rootView, id);
      if (termslineText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the binding is
      // built.
      LinearLayout termslineView = (LinearLayout) rootView;

      return new YiperLayoutViewTermslineBinding((LinearLayout) rootView, termslineText,
          termslineView);
    }
    // getResourceName gives the package:type/entry form of termsline_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
