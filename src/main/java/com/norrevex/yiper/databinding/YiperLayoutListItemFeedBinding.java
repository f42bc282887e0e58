/*
 * Binds one feed post: a LinearLayout root holding an included header, a ViewPager2 for media, two
 * MagicIndicators, a plain View, three TextViews and a LinearLayout. inflate builds the tree from
 * yiper_layout_list_item_feed and passes it to bind. bind looks up each id in order. For the
 * header it binds a nested YiperLayoutFeedHeadBinding from the found view, so the header's own
 * views are reached through feedHead rather than as fields here. Any failed lookup throws
 * NullPointerException naming its id, and nothing is returned.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norrevex.yiper.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds one post of the feed: header (included), media pager with its indicators, text and the bottom bar.
 */
public final class YiperLayoutListItemFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedBtm;

  /**
   * Holds a binding, not a view: the header's children are reached as feedHead fields, and its
   * root is feedHead.getRoot().
   */
  @NonNull
  public final YiperLayoutFeedHeadBinding feedHead;

  @NonNull
  public final MagicIndicator feedMediasIndicator;

  @NonNull
  public final MagicIndicator feedMediasIndicatorProfile;

  /**
   * Typed as a plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View feedMediasIndicatorProfileBg;

  @NonNull
  public final TextView feedSendGift;

  @NonNull
  public final TextView feedSendMsg;

  @NonNull
  public final TextView feedTitle;

  /**
   * ViewPager2 from androidx.viewpager2, which takes a RecyclerView.Adapter rather than a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager2 mediasViewPager;

  /**
   * Only bind calls this, after all nine lookups and the header bind succeed, so every field is
   * non-null.
   */
  private YiperLayoutListItemFeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedBtm, @NonNull YiperLayoutFeedHeadBinding feedHead, @NonNull MagicIndicator feedMediasIndicator, @NonNull MagicIndicator feedMediasIndicatorProfile, @NonNull View feedMediasIndicatorProfileBg, @NonNull TextView feedSendGift, @NonNull TextView feedSendMsg, @NonNull TextView feedTitle, @NonNull ViewPager2 mediasViewPager) {
    this.rootView = rootView;
    this.feedBtm = feedBtm;
    this.feedHead = feedHead;
    this.feedMediasIndicator = feedMediasIndicator;
    this.feedMediasIndicatorProfile = feedMediasIndicatorProfile;
    this.feedMediasIndicatorProfileBg = feedMediasIndicatorProfileBg;
    this.feedSendGift = feedSendGift;
    this.feedSendMsg = feedSendMsg;
    this.feedTitle = feedTitle;
    this.mediasViewPager = mediasViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type; attaching is done by addView when asked. A
    // container that attaches its own items needs false here, and true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemFeedBinding bind(@NonNull View rootView) {
    int id;
    // The order is feed_btm, feed_head, feed_medias_indicator, feed_medias_indicator_profile,
    // feed_medias_indicator_profile_bg, feed_send_gift, feed_send_msg, feed_title,
    // medias_view_pager. id is written before each search, so the exception names the earliest
    // missing id.
    missingId: {
      id = R.id.feed_btm;
      LinearLayout feedBtm = ViewBindings.findChildViewById(rootView, id);
      if (feedBtm == null) {
        break missingId;
      }

      id = R.id.feed_head;
      // Looked up as a plain View because feed_head is the id of the included layout's root; its
      // type is left to the nested binding.
      View feedHead = ViewBindings.findChildViewById(rootView, id);
      if (feedHead == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so an exception from the header's own bind
      // propagates out of this method first. It does not come from the missingId path.
      YiperLayoutFeedHeadBinding binding_feedHead = YiperLayoutFeedHeadBinding.bind(feedHead);

      id = R.id.feed_medias_indicator;
      MagicIndicator feedMediasIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedMediasIndicator == null) {
        break missingId;
      }

      id = R.id.feed_medias_indicator_profile;
      MagicIndicator feedMediasIndicatorProfile = ViewBindings.findChildViewById(rootView, id);
      if (feedMediasIndicatorProfile == null) {
        break missingId;
      }

      id = R.id.feed_medias_indicator_profile_bg;
      View feedMediasIndicatorProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (feedMediasIndicatorProfileBg == null) {
        break missingId;
      }

      id = R.id.feed_send_gift;
      TextView feedSendGift = ViewBindings.findChildViewById(rootView, id);
      if (feedSendGift == null) {
        break missingId;
      }

      id = R.id.feed_send_msg;
      TextView feedSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (feedSendMsg == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.medias_view_pager;
      ViewPager2 mediasViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediasViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException. The
      // nested header binding is stored in place of the header view.
      return new YiperLayoutListItemFeedBinding((LinearLayout) rootView, feedBtm, binding_feedHead, feedMediasIndicator, feedMediasIndicatorProfile, feedMediasIndicatorProfileBg, feedSendGift, feedSendMsg, feedTitle, mediasViewPager);
    }
    // For example, a post layout without the pager fails with "Missing required view with ID:
    // com.norrevex.yiper:id/medias_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
