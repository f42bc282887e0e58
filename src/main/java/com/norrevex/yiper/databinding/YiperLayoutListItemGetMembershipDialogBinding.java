/*
 * Gives callers typed references to the four child views of one membership benefit page, so they
 * can fill them without repeated lookups. Both inflate methods build the layout and pass its root
 * to bind. bind finds head, description, title and top background in that order, then either
 * returns a complete binding or throws, naming the first view it could not find.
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
 * Binds one benefit page of the membership pager: background, icon, title and description.
 */
public final class YiperLayoutListItemGetMembershipDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to FrameLayout, so a layout whose
   * root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView mbDesc;

  @NonNull
  public final TextView mbTitle;

  @NonNull
  public final ImageView topBackground;

  private YiperLayoutListItemGetMembershipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView head, @NonNull TextView mbDesc, @NonNull TextView mbTitle, @NonNull ImageView topBackground) {
    this.rootView = rootView;
    this.head = head;
    this.mbDesc = mbDesc;
    this.mbTitle = mbTitle;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemGetMembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemGetMembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent. It
    // still returns the layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_get_membership_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemGetMembershipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if mb_title is absent, id is R.id.mb_title even when
    // top_background is absent too.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.mb_desc;
      TextView mbDesc = ViewBindings.findChildViewById(rootView, id);
      if (mbDesc == null) {
        break missingId;
      }

      id = R.id.mb_title;
      TextView mbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbTitle == null) {
        break missingId;
      }

      id = R.id.top_background;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      return new YiperLayoutListItemGetMembershipDialogBinding((FrameLayout) rootView, head, mbDesc, mbTitle, topBackground);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
