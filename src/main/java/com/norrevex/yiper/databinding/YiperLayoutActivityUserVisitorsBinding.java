/*
 * Holds the visitors layout, whose root is a ConstraintLayout rather than a LinearLayout, with its
 * five child views as final fields. The inflate methods build the view tree and pass it to bind,
 * which returns the object only when the toolbar back, title, cover, visitor list and refresh
 * layout are all found.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.norrevex.yiper.R;

/**
 * Binds the visitors screen: toolbar, visitor grid in a refresh layout, VIP cover.
 */
public final class YiperLayoutActivityUserVisitorsBinding implements ViewBinding {
  /**
   * Read only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView coverBg;

  @NonNull
  public final RecyclerView visitorList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind after all five lookups returned a view.
   */
  private YiperLayoutActivityUserVisitorsBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle, @NonNull TextView coverBg, @NonNull RecyclerView visitorList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView_ = rootView_;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.coverBg = coverBg;
    this.visitorList = visitorList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YiperLayoutActivityUserVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach false and added by hand, so bind gets the ConstraintLayout root itself;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static YiperLayoutActivityUserVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yiper_layout_activity_user_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityUserVisitorsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view not found.
    int id;
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      TextView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // Example: if toolbar_back, toolbar_title and cover_bg are found but visitor_list is absent,
      // id stays R.id.visitor_list and refresh_layout is never searched.
      id = R.id.visitor_list;
      RecyclerView visitorList = ViewBindings.findChildViewById(rootView, id);
      if (visitorList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new YiperLayoutActivityUserVisitorsBinding((ConstraintLayout) rootView, toolbarBack, toolbarTitle, coverBg, visitorList, refreshLayout);
    }
    // Reached only by a break; the message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
