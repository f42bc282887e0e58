/*
 * Binds a yiper_layout_view_region_item tree. inflate builds it and hands it to bind. bind looks
 * up the title TextView and the VIP ImageView and throws, naming the first one missing. The root
 * LinearLayout serves both as the private root behind getRoot and as the public rootLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * One row of the region picker: the region name and the VIP mark of a VIP-only region.
 */
public final class YiperLayoutViewRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView vipIcon;

  private YiperLayoutViewRegionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView textTitle, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textTitle = textTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutViewRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutViewRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yiper_layout_view_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutViewRegionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_title is checked before vip_icon, so when both are absent the message names
      // text_title.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root but not the root itself.
      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Both root arguments are the same view. The casts throw ClassCastException if the view
      // handed to bind is not a LinearLayout.
      return new YiperLayoutViewRegionItemBinding((LinearLayout) rootView, (LinearLayout) rootView, textTitle, vipIcon);
    }
    // id holds whichever of the two ids broke the block, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
