/*
 * Wraps the recharge prompt dialog: a closing TextView and a RecyclerView under a LinearLayout
 * root. bind only finds and type-checks the two views. Giving the list its layout manager and
 * adapter, and wiring the close view, are left to whoever holds the binding.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the prompt recharge dialog: a close button over the list of packages.
 */
public final class YiperLayoutDialogPromptRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rechargeClosed;

  /**
   * Until a caller sets a layout manager and an adapter, this RecyclerView lays out no rows.
   */
  @NonNull
  public final RecyclerView rechargeRecyclerview;

  private YiperLayoutDialogPromptRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeClosed, @NonNull RecyclerView rechargeRecyclerview) {
    this.rootView = rootView;
    this.rechargeClosed = rechargeClosed;
    this.rechargeRecyclerview = rechargeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutDialogPromptRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutDialogPromptRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_dialog_prompt_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutDialogPromptRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recharge_closed is checked first, so a layout missing both views reports that id;
      // recharge_recyclerview is searched only after the close view was found.
      id = R.id.recharge_closed;
      TextView rechargeClosed = ViewBindings.findChildViewById(rootView, id);
      if (rechargeClosed == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      // A view with this id that is not a RecyclerView is not caught by the null check; it fails
      // the generic cast here with ClassCastException.
      RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      return new YiperLayoutDialogPromptRechargeBinding((LinearLayout) rootView, rechargeClosed,
          rechargeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
