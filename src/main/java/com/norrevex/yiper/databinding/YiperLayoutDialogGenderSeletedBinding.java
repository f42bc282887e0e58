/*
 * Wraps the gender confirm dialog's two Buttons under a LinearLayout root. bind finds cancel_btn,
 * then ok_btn, and either builds the binding with both or throws naming the first missing one.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the gender confirm dialog.
 */
public final class YiperLayoutDialogGenderSeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  private YiperLayoutDialogGenderSeletedBinding(@NonNull LinearLayout rootView_, @NonNull Button cancelBtn, @NonNull Button okBtn) {
    this.rootView_ = rootView_;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YiperLayoutDialogGenderSeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutDialogGenderSeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_dialog_gender_seleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutDialogGenderSeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Button narrows the lookup: a plain TextView carrying this id passes the null check but
      // fails the cast at this assignment with ClassCastException.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only once both lookups succeeded. The root cast is checked last, so a wrong root
      // type is reported after the children were found.
      return new YiperLayoutDialogGenderSeletedBinding((LinearLayout) rootView, cancelBtn, okBtn);
    }
    // Example: a layout with cancel_btn but no ok_btn leaves id at ok_btn here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
