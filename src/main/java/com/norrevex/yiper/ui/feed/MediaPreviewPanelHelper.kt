/*
 * Shows a panel that pages through a feed's media files, with close, chat, gift and call buttons.
 * Each showPreview call inflates a fresh binding and gives its root to a CommonPanel. The content
 * lambda builds the FeedMediaAdapter, wires the pager, the page indicator and the buttons, and
 * picks the start page. The show listener sizes the root to panelHeight, and the dismiss listener
 * destroys the adapter captured from that lambda.
 */
package com.norrevex.yiper.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.CommonPanel
import com.norrevex.yiper.base.ViewPager2Helper
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.FeedItem
import com.norrevex.yiper.databinding.YiperLayoutPanelPreviewFeedMediasBinding
import com.norrevex.yiper.ui.feed.adapter.FeedMediaAdapter
import com.norrevex.yiper.ui.feed.view.FeedCircleNavigator
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.util.ViewUtils

class MediaPreviewPanelHelper(val activity: YiperActivity, val panelHeight: Int) {
    /**
     * A selectIndex of -1 leaves the pager on its default page, a null animation leaves the
     * panel's animation as it is, and the gift callback defaults to doing nothing.
     */
    fun showPreview(
        feed: FeedItem,
        selectIndex: Int = -1,
        enterAnimation: Animation? = null,
        exitAnimation: Animation? = null,
        sendGiftCallBack: () -> Unit = {}
    ) {
        val previewFeedMediasBinding =
            YiperLayoutPanelPreviewFeedMediasBinding.inflate(LayoutInflater.from(activity))
        val previewMediasRoot = previewFeedMediasBinding.previewMediasRoot
        // This is a nullable var because it is only assigned inside the content lambda; the safe
        // calls below do nothing if it was never built.
        var feedMediaAdapterPanel: FeedMediaAdapter? = null
        val panel: CommonPanel = CommonPanel(activity).setContentView(previewMediasRoot) { contentView, uvCommonPanel ->
            ViewUtils.styleTitle(activity, previewFeedMediasBinding.previewMediasTitle)
            feedMediaAdapterPanel = FeedMediaAdapter(
                activity,
                FeedMediaAdapter.Companion.Style.STYLE_PREVIEW,
                previewFeedMediasBinding.previewMediasList
            )
            previewFeedMediasBinding.previewMediasList.adapter = feedMediaAdapterPanel
            previewFeedMediasBinding.previewMediasList.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page change rebinds all pages and shows the bottom bar again, even if
                    // a player controller had hidden it.
                    feedMediaAdapterPanel?.notifyDataSetChanged()
                    previewFeedMediasBinding.previewMediasBtm.visibility = View.VISIBLE
                }
            })
            // The bottom bar and the player controls are never shown together: visible controls
            // hide the bar, hidden controls restore it.
            feedMediaAdapterPanel?.setOnPlayerControllerVisibilityChange { visible ->
                if (visible) {
                    previewFeedMediasBinding.previewMediasBtm.visibility = View.GONE
                } else {
                    previewFeedMediasBinding.previewMediasBtm.visibility = View.VISIBLE
                }
            }
            val circleNavigator = FeedCircleNavigator(activity)
            circleNavigator.setFollowTouch(false)
            previewFeedMediasBinding.previewMediasIndicator.setNavigator(circleNavigator)
            ViewPager2Helper.bind(
                previewFeedMediasBinding.previewMediasIndicator,
                previewFeedMediasBinding.previewMediasList
            )
            feedMediaAdapterPanel?.setRefreshData(feed.files)
            // With null files the indicator is hidden with zero circles. A single file also hides
            // it but still sets one circle. Three files show three circles.
            if (feed.files == null) {
                previewFeedMediasBinding.previewMediasIndicator.visibility = View.GONE
                circleNavigator.setCircleCount(0)
            } else {
                if (feed.files!!.size > 1) {
                    previewFeedMediasBinding.previewMediasIndicator.visibility = View.VISIBLE
                } else {
                    previewFeedMediasBinding.previewMediasIndicator.visibility = View.GONE
                }
                circleNavigator.setCircleCount(feed.files!!.size)
            }
            // The navigator is redrawn after its circle count changes.
            previewFeedMediasBinding.previewMediasIndicator.navigator.notifyDataSetChanged()
            previewFeedMediasBinding.previewMediasClose.setOnClickListener {
                uvCommonPanel.dismiss()
            }
            previewFeedMediasBinding.feedSendMsg.setOnClickListener {
                // Chat opens with the feed owner by uid, while the call below receives the whole
                // user plus the FROM_FEED source.
                UserNavigator.startChat(activity, feed.user.uid)
            }

            previewFeedMediasBinding.feedSendGift.setOnClickListener {
                sendGiftCallBack()
            }

            previewFeedMediasBinding.feedCallMsg.setOnClickListener {
                UserNavigator.startCall(activity, feed.user, YiperPayHandlerActivity.FROM_FEED)
            }
            if (selectIndex > -1) {
                // The jump comes after setRefreshData so the page can exist; passing false skips
                // the smooth scroll.
                previewFeedMediasBinding.previewMediasList.setCurrentItem(selectIndex, false)
            }
        }
        panel.setOnShowListener {
            // The height is applied when the panel shows, replacing whatever the inflated layout
            // params held.
            previewFeedMediasBinding.previewMediasRoot.layoutParams.height =
                panelHeight
        }
        panel.setOnDismissListener {
            // Each dismiss destroys this call's adapter; a later showPreview builds a new one.
            feedMediaAdapterPanel?.destroy()
        }
        enterAnimation?.let {
            panel.setEnterAnimation(enterAnimation)
        }
        exitAnimation?.let {
            panel.setExitAnimation(exitAnimation)
        }
        panel.show()
    }
}
