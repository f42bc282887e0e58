/*
 * Gives typed access to the VIP layout: an agreement TextView, a back ImageView, a title, a
 * Toolbar, two LinearLayouts, two RecyclerViews and a nested ConstraintLayout, plus the root. The
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and only then calls the private constructor, so a
 * returned instance never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;

public final class YiperLayoutActivityGetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout giftPanelUserListLay;

  /**
   * Same object as the root returned by getRoot: bind casts the root itself rather than searching
   * for a child, so no id lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RecyclerView vipLayout;

  private YiperLayoutActivityGetVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull ImageView back,
      @NonNull ConstraintLayout giftPanelUserListLay, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout termsLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView topRecyclerView,
      @NonNull RecyclerView vipLayout) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.giftPanelUserListLay = giftPanelUserListLay;
    this.rootLayout = rootLayout;
    this.termsLayout = termsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topRecyclerView = topRecyclerView;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done by the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.yiper_layout_activity_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutActivityGetVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order of the fields. The first one that returns null breaks out with id
    // still holding that view's id, so only one missing view is reported per failure even if
    // several are absent.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gift_panel_user_list_lay;
      ConstraintLayout giftPanelUserListLay = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelUserListLay == null) {
        break missingId;
      }

      // Casts the root instead of looking it up. Because this runs after three successful lookups,
      // a root of the wrong type throws ClassCastException here only if agreement, back and
      // gift_panel_user_list_lay were all found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.terms_layout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RecyclerView vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new YiperLayoutActivityGetVipBinding((ConstraintLayout) rootView, agreement, back,
          giftPanelUserListLay, rootLayout, termsLayout, title, toolbar, topLayout, topRecyclerView,
          vipLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
