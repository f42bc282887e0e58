/*
 * Holds a list of feed items and binds each one into a card with a swipeable media pager, a dot
 * indicator, an owner header and action buttons. The Style chosen at construction decides which
 * indicator each holder uses and whether the header and bottom bar show. Data arrives through
 * setRefreshData, appendData or addOne, and then the whole list is redrawn. onBindViewHolder
 * passes the position to FeedItemViewHolder.bindData, which reads the item from allDatas. Each
 * holder builds its media adapter and navigator once in init and refills them on every bind, while
 * sendGift runs from chat box lookup through gift selection to sending a gift message.
 */
package com.norrevex.yiper.ui.feed.adapter

import com.norrevex.util.ScreenUtils
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.auvchat.proto.im.AuvChatbox
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.util.ViewUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.ViewPager2Helper
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.ChatGiftSnap
import com.norrevex.yiper.data.FeedItem
import com.norrevex.yiper.data.Gift
import com.norrevex.yiper.data.OnlineStatus
import com.norrevex.yiper.data.User
import com.norrevex.yiper.databinding.YiperLayoutListItemFeedBinding
import com.norrevex.yiper.ui.call.YiperGiftSelectActivity
import com.norrevex.yiper.ui.chat.ChatMessageSender
import com.norrevex.yiper.ui.feed.MediaPreviewPanelHelper
import com.norrevex.yiper.ui.feed.view.FeedCircleNavigator
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.norrevex.util.JsonUtils
import com.norrevex.util.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator

class FeedAdapter(
    internal var context: Context,
    private val style: Style = Style.MAIN_PAGE,
    internal var screenHeight: Int = ScreenUtils.getScreenHeight()
) : AvcRecylerAdapter() {

    /**
     * Set to true as soon as a chat box arrives in sendGift, before any gift is chosen; nothing
     * shown here sets it back to false.
     */
    var giftPanelShow = false

    /**
     * A null status shows the offline icon. Busy is checked before online, so a status that
     * reports both shows the busy icon.
     */
    private fun setOnlineStatusView(imageView: ImageView, onlineStatus: OnlineStatus?) {
        if (onlineStatus == null) {
            imageView.setImageResource(R.drawable.yiper_drawable_adapter_offline_icon)
            return
        }

        if (onlineStatus.isBusy()) {
            imageView.setImageResource(R.drawable.yiper_drawable_adapter_busy_icon)
        } else if (onlineStatus.isOnline()) {
            imageView.setImageResource(R.drawable.yiper_drawable_adapter_online_icon)
        } else {
            imageView.setImageResource(R.drawable.yiper_drawable_adapter_offline_icon)
        }
    }

    /**
     * Backing list for every row; bindData and getSelectedItem index it directly by adapter
     * position.
     */
    private val allDatas = ArrayList<FeedItem>()

    /**
     * Returns the backing list itself rather than a snapshot, so later adds and refreshes show
     * through the returned reference.
     */
    fun getAllDatas(): List<FeedItem> {
        return allDatas
    }

    fun addOne(feedItem: FeedItem?) {
        if (feedItem != null) {
            allDatas.add(feedItem)
            notifyDataSetChanged()
        }
    }

    /**
     * Notifies even when the input is null or empty, so the view is redrawn without any change in
     * count.
     */
    fun appendData(feedItems: MutableList<FeedItem>?) {
        if (feedItems != null && feedItems.isNotEmpty()) {
            allDatas.addAll(feedItems)
        }
        notifyDataSetChanged()
    }

    /**
     * selectedIndex comes from the base adapter; any value from 0 upward is used as an index, so
     * it must stay below allDatas.size.
     */
    fun getSelectedItem(): FeedItem? {
        return if (selectedIndex > -1) allDatas[selectedIndex] else null
    }

    /**
     * Linear scan that returns the first matching user, or null when no item has that uid; with
     * duplicate uids, the earliest item wins.
     */
    fun getUserInfo(uid: Long): User? {
        for (item in allDatas) {
            if (item.user.uid == uid) {
                return item.user
            }
        }
        return null
    }

    /**
     * Clearing first means a null argument leaves the list empty instead of keeping the old items.
     */
    fun setRefreshData(feedItems: MutableList<FeedItem>?) {
        allDatas.clear()
        if (feedItems != null) {
            allDatas.addAll(feedItems)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allDatas.size
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = YiperLayoutListItemFeedBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedItemViewHolder(binding)
    }

    inner class FeedItemViewHolder(private val binding: YiperLayoutListItemFeedBinding) :
        AvcViewHolder(binding.root), View.OnClickListener {
        /**
         * Each holder owns its media adapter, so pages from one card never mix with another card's
         * pages.
         */
        private lateinit var feedMediaAdapter: FeedMediaAdapter
        lateinit var itemBean: FeedItem
        /**
         * Remembered from the last bind so that onClick reports the same position that bindData
         * used.
         */
        var mPos: Int = 0
        private lateinit var indicator: MagicIndicator

        /**
         * Both branches create the same media adapter style; they differ only in which indicator
         * view is used and in header and bottom bar visibility.
         */
        init {
            if (style == Style.MAIN_PAGE) {
                feedMediaAdapter = FeedMediaAdapter(context, FeedMediaAdapter.Companion.Style.STYLE_FEED_DISPLAY)
                indicator = binding.feedMediasIndicator
                binding.feedHead.feedHeadRoot.setVisibility(View.VISIBLE)
                binding.feedBtm.setVisibility(View.VISIBLE)
                binding.feedMediasIndicatorProfileBg.setVisibility(View.GONE)
            } else {
                feedMediaAdapter = FeedMediaAdapter(context, FeedMediaAdapter.Companion.Style.STYLE_FEED_DISPLAY)
                indicator = binding.feedMediasIndicatorProfile
                binding.feedHead.feedHeadRoot.setVisibility(View.GONE)
                binding.feedBtm.setVisibility(View.GONE)
                binding.feedMediasIndicatorProfileBg.setVisibility(View.VISIBLE)
            }

            // The lambda reads itemBean when the click happens, so the preview always shows the
            // item most recently bound to this holder.
            feedMediaAdapter.setOnMediaClick { position, _ ->
                MediaPreviewPanelHelper(context as YiperActivity, screenHeight)
                    .showPreview(itemBean, position) { sendGift() }
            }

            binding.mediasViewPager.adapter = feedMediaAdapter
            ViewUtils.setPageMargin(binding.mediasViewPager, dp2px(16f))

            val circleNavigator = FeedCircleNavigator(context)
            // Turned off so the dots jump between pages instead of tracking the finger mid-swipe.
            circleNavigator.setFollowTouch(false)
            indicator.setNavigator(circleNavigator)
            // Links the indicator to the pager so page changes move the highlighted dot.
            ViewPager2Helper.bind(indicator, binding.mediasViewPager)

            // This holder is the listener, so taps on the row reach onClick below.
            setOnClickListener(this)
        }

        override fun bindData(position: Int) {
            this.mPos = position
            this.itemBean = allDatas[position]

            // Made visible first, then hidden again below when there is at most one file.
            indicator.setVisibility(View.VISIBLE)

            feedMediaAdapter.setRefreshData(itemBean.files)

            ViewUtils.setTextOrGone(binding.feedTitle, itemBean.text)
            binding.feedHead.ownerNameAge.setText(itemBean.user.nick_name)
            binding.feedHead.ownerCountryName.setText(itemBean.user.getCountry()?.name)

            // Listeners are set again on every bind, but each reads itemBean when clicked, so a
            // recycled holder opens the current owner.
            binding.feedHead.ownerHead.setOnClickListener {
                YiperProfileDetailActivity.start(context, itemBean.user.uid)
            }

            val country = itemBean.user.getCountry()
            ImageLoader.loadImage(
                country?.icon,
                binding.feedHead.ownerCountryImg,
                dp2px(16f),
                dp2px(16f)
            )

            ImageLoader.loadImage(
                itemBean.user.avatar_url,
                binding.feedHead.ownerHead,
                dp2px(48f),
                dp2px(48f)
            )

            binding.feedHead.phoneCallPrice.setText(itemBean.user.getChatPrice().toString())
            // The application-wide status for this uid takes priority; the status stored with the
            // user is used only when that lookup returns null.
            val onlineStatus =
                YiperApplication.getInstance().getOnlineStatus(itemBean.user.uid)
                    ?: itemBean.user.extend.getOnline_status()
            setOnlineStatusView(binding.feedHead.onlineView, onlineStatus)
            binding.feedHead.phoneCallLay.setOnClickListener {
                UserNavigator.openChatWithUser(context as Activity?, itemBean.user, YiperPayHandlerActivity.FROM_FEED)
            }

            // For example, 3 files give a visible indicator with 3 dots, 1 file hides it with 1
            // dot, and null files hide it with 0 dots.
            val files = itemBean.files
            if (files != null) {
                if (files.size > 1) {
                    indicator.setVisibility(View.VISIBLE)
                } else {
                    indicator.setVisibility(View.GONE)
                }
                (indicator.getNavigator() as FeedCircleNavigator).setCircleCount(files.size)
            } else {
                indicator.setVisibility(View.GONE)
                (indicator.getNavigator() as FeedCircleNavigator).setCircleCount(0)
            }
            // Needed so the navigator redraws with the new circle count after a recycled holder
            // changes item.
            indicator.getNavigator().notifyDataSetChanged()

            binding.feedSendMsg.setOnClickListener {
                UserNavigator.openChatById(context as YiperActivity, itemBean.user.uid)
            }

            binding.feedSendGift.setOnClickListener { sendGift() }
        }

        /**
         * Rebinds every row before reporting the click with this holder's last bound position and
         * item.
         */
        override fun onClick(v: View) {
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(mPos, itemBean)
        }

        /**
         * Looks up a chat box with the feed owner first; the gift screen opens only once that box
         * is delivered to the callback.
         */
        fun sendGift() {
            ChatMessageSender.GiftPicker.pickGift(
                context,
                AuvChatbox.CreateChatboxReq.SourceType.FROM_UNKNOWN,
                itemBean.user.uid
            ) { chatbox ->
                giftPanelShow = true

                // The result is handled inline, and only RESULT_OK with non-null data goes on to
                // build a message.
                YiperGiftSelectActivity.startForResult(
                    context as YiperActivity,
                    chatbox
                ) { requestCode, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // A missing gift extra ends the flow silently, without sending anything.
                        val pickedGift = data.getParcelableExtra<Gift>(YiperGiftSelectActivity.KEY_GIFT)
                        if (pickedGift != null) {
                            // Copies the picked gift's id, durations, name, icon, animation, price
                            // and value, then marks it as a feed gift tied to this item's id.
                            val gift = ChatGiftSnap(
                                8,
                                pickedGift.id,
                                itemBean.user.uid,
                                1,
                                pickedGift.min_duration,
                                pickedGift.max_duration,
                                pickedGift.name,
                                pickedGift.icon,
                                pickedGift.animation_type,
                                pickedGift.animation_url,
                                pickedGift.price,
                                pickedGift.value,
                                ChatGiftSnap.GIFT_TYPE_FEED,
                                itemBean.id
                            )
                            // The gift is serialized to JSON and sent as a gift-type message
                            // through the chat box that was picked above.
                            ChatMessageSender().sendMessage(
                                chatbox,
                                ChatMessageSender.TYPE_GIFT,
                                null,
                                JsonUtils.toJson(gift)
                            )
                        }
                    }
                    // The callback yields true on every path, whether or not a gift was sent.
                    true
                }
            }
        }
    }

    /**
     * MAIN_PAGE shows the full card with header and bottom bar; PROFILE hides both and uses the
     * profile indicator with its background.
     */
    companion object {
        enum class Style {
            MAIN_PAGE,
            PROFILE
        }
    }
}
