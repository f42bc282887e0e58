/*
 * Wraps the media header page and gives callers its two ImageViews and one TextView, found by id
 * under a FrameLayout root. Both inflate overloads end in bind, which either returns a binding
 * with every view set or throws, so no field is ever null.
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
 * One page of the profile media header: the picture, the play mark of a video and the VIP mask of a locked video.
 */
public final class YiperLayoutAppbarCotentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView videoCover;

  @NonNull
  public final ImageView videoView;

  private YiperLayoutAppbarCotentViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView videoCover, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutAppbarCotentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutAppbarCotentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_appbar_cotent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutAppbarCotentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view not found;
    // any views after it are not searched.
    missingId: {
      id = R.id.image_view;
      // findChildViewById searches only below the root. A view with this id but of another type
      // fails with ClassCastException at this assignment rather than reaching the null check.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_cover;
      TextView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new YiperLayoutAppbarCotentViewBinding((FrameLayout) rootView, imageView, videoCover, videoView);
    }
    // getResourceName gives the package:type/entry form of the id for the message. The String may
    // share the label's name because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
