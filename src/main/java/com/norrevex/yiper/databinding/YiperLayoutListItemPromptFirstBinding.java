/*
 * Gives callers typed references to the first-recharge row's name and price text. Inflation hands
 * the root to bind, which looks up first_name and then price_text. bind returns a binding only
 * when both exist and otherwise throws NullPointerException naming the missing ID.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds the first-recharge row of the prompt recharge list.
 */
public final class YiperLayoutListItemPromptFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a differently typed root
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView priceText;

  private YiperLayoutListItemPromptFirstBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstName, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemPromptFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemPromptFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent, so the result is the row root. When attachToParent is
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_prompt_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemPromptFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If first_name is absent, the search stops there and price_text is
    // never looked up.
    missingId: {
      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new YiperLayoutListItemPromptFirstBinding((FrameLayout) rootView, firstName,
          priceText);
    }
    // Converts the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
