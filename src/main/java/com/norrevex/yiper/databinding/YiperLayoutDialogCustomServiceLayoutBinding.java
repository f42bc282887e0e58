/*
 * Wraps the customer service dialog: three TextViews and one plain View separator under a
 * LinearLayout root. bind resolves all four by id before building the binding, and any that is
 * absent becomes one NullPointerException naming it. A caller holding a binding can therefore use
 * every field without null checks.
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
 * Binds the customer service dialog: FAQ, contact us and cancel rows.
 */
public final class YiperLayoutDialogCustomServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView faqView;

  /**
   * Typed as View, so this separator may be any view class in the layout; bind checks only that it
   * is present.
   */
  @NonNull
  public final View faqLine;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView cancelLayout;

  private YiperLayoutDialogCustomServiceLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView faqView, @NonNull View faqLine, @NonNull TextView contactUs, @NonNull TextView cancelLayout) {
    this.rootView_ = rootView_;
    this.faqView = faqView;
    this.faqLine = faqLine;
    this.contactUs = contactUs;
    this.cancelLayout = cancelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YiperLayoutDialogCustomServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutDialogCustomServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_dialog_custom_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutDialogCustomServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: faq_view, faq_line, contact_us, cancel_layout. If both
    // contact_us and cancel_layout were absent, the message would name only contact_us, the first
    // to fail.
    missingId: {
      id = R.id.faq_view;
      TextView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.faq_line;
      View faqLine = ViewBindings.findChildViewById(rootView, id);
      if (faqLine == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      TextView cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root; any other root type raises ClassCastException
      // after all four views were found.
      return new YiperLayoutDialogCustomServiceLayoutBinding((LinearLayout) rootView, faqView, faqLine, contactUs, cancelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than as a resource error; the message is the fixed
    // prefix joined with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
