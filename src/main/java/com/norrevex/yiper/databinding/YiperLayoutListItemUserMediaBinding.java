/*
 * Gives callers typed references to one profile media cell's foot image, title and main image,
 * plus the root under a public field. Inflation hands the root to bind, which looks up three
 * children in order. bind either builds the binding or throws, naming the first absent ID.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

/**
 * Binds one cell of the profile media grid; the root is root_view.
 */
public final class YiperLayoutListItemUserMediaBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Set from the same view as rootView_, since findChildViewById searches only below the root and
   * cannot return the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView footView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageView;

  private YiperLayoutListItemUserMediaBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull ImageView footView, @NonNull TextView title, @NonNull ImageView imageView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.footView = footView;
    this.title = title;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YiperLayoutListItemUserMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemUserMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens in the next step when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_user_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemUserMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break names the first missing view. If foot_view is
    // missing, title and image_view are not searched.
    missingId: {
      id = R.id.foot_view;
      ImageView footView = ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is passed for both root parameters, so a change made through rootView shows
      // through getRoot too. The cast throws ClassCastException if the root is not a FrameLayout.
      return new YiperLayoutListItemUserMediaBinding((FrameLayout) rootView, (FrameLayout) rootView, footView, title, imageView);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
