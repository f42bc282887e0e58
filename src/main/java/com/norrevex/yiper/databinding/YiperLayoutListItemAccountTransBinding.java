/*
 * Holds the views of one transaction row: a LinearLayout root with an ImageView and four
 * TextViews. inflate builds the row from yiper_layout_list_item_account_trans and then calls bind.
 * bind finds each view once, so a list can keep one holder per row and fill it repeatedly.
 * Construction either yields a holder with all five children set or throws NullPointerException
 * naming the absent id.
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
 * Binds one transaction row: title, gift icon, amount, time and call duration.
 */
public final class YiperLayoutListItemAccountTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transTime;

  @NonNull
  public final TextView videoTime;

  /**
   * Called only by bind after all five lookups return views, so no field is null.
   */
  private YiperLayoutListItemAccountTransBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftIcon, @NonNull TextView price, @NonNull TextView title, @NonNull TextView transTime, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.price = price;
    this.title = title;
    this.transTime = transTime;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemAccountTransBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's width and height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemAccountTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container as parent gives the row LayoutParams of the container's type.
    // When that container attaches child views itself, as RecyclerView does, attachToParent must
    // be false, or the row is added twice. When true, the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_account_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemAccountTransBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is gift_icon, price, title, trans_time, video_time. Setting id first means a
    // break always leaves the id of the view that failed.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans_time;
      TextView transTime = ViewBindings.findChildViewById(rootView, id);
      if (transTime == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new YiperLayoutListItemAccountTransBinding((LinearLayout) rootView, giftIcon, price, title, transTime, videoTime);
    }
    // The message uses the full name, e.g. com.norrevex.yiper:id/trans_time when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
