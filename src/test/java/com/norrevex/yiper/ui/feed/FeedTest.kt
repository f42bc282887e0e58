/*
 * Runs the feed page against StubServers: the first page, a post's header and buttons, the media
 * preview with video playback, paging, gift sending, the gift bullet, the refusal for too few
 * coins, and the loading of gift types. openFeed logs in, builds the main activity with a feed
 * fragment and waits for the first 10 posts; rowOf scrolls a list and moves the main looper
 * forward until the row is laid out. started and the gift helper read the host's started-activity
 * queue in order, so each test reads every launch it causes before the next one. The gift helper
 * runs the picker screen by hand and passes its result back to the host.
 */
package com.norrevex.yiper.ui.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.stub.StubServers
import com.norrevex.util.JsonUtils
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.data.ChatGiftSnap
import com.norrevex.yiper.data.User
import com.norrevex.yiper.ui.call.GiftPanel
import com.norrevex.yiper.ui.call.YiperGiftSelectActivity
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.chat.YiperChatActivity
import com.norrevex.yiper.ui.feed.adapter.FeedMediaAdapter
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.opensource.svgaplayer.SVGACache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedTest : AppTestSupport() {
    /**
     * Set by openFeed; host, started and sendGiftOnFirstPost depend on it.
     */
    private lateinit var controller: ActivityController<YiperMainActivity>
    /**
     * A getter, so it always reads the current controller.
     */
    private val host get() = controller.get()

    /** The feed of a seed user, or of a new device's user (no coins) when account is null. */
    private fun openFeed(account: String? = "15550001"): MainPageFeedFragment {
        // A null account logs in as a new device's user, which has no coins.
        if (account == null) loginNewDevice() else loginAs(account, "pass1234")
        controller = Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        val page = MainPageFeedFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        // The page counts as open once 10 posts show.
        waitFor("first feed page") { page.feedListFragment.displayFeedCount == 10 }
        return page
    }

    /** The view of a list's row once laid out. */
    private fun rowOf(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") {
            // Each poll moves the main looper forward 20 ms, so the layout and posted work caused
            // by the scroll can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.layoutManager?.findViewByPosition(position) != null
        }
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        // Takes the first started activity from the queue and checks its class, unlike
        // waitForStarted, which skips past others.
        waitFor(cls.simpleName) { intent = shadowOf(host).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /** J41: the first page, a post's header and buttons, the media preview (a video plays), load more to the last page and a refresh back to the first. */
    @Test
    fun feedPagesButtonsAndPreview() {
        val page = openFeed()
        val post = rowOf(page.feedListFragment.binding.recyclerView, 0)
        assertEquals("Emma", post.findViewById<TextView>(R.id.owner_name_age)!!.text.toString())
        assertEquals("United States", post.findViewById<TextView>(R.id.owner_country_name)!!.text.toString())
        // The first post is Emma's, with the price 80 shown on its call button.
        assertEquals("80", post.findViewById<TextView>(R.id.phone_call_price)!!.text.toString())
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.feed_medias_indicator)!!.visibility)

        post.findViewById<View>(R.id.owner_head)!!.performClick()
        assertEquals(20002L, started(YiperProfileDetailActivity::class.java).getLongExtra(YiperProfileDetailActivity.KEY_UID, 0))
        // Coins are set to 300 before the call button is pressed, and the test expects the call
        // screen to open with call source 18.
        StubServers.backend().setCoins(10001, 300)
        post.findViewById<View>(R.id.phone_call_lay)!!.performClick()
        val call = started(YiperPhoneCallActivity::class.java)
        assertEquals(20002L, call.getParcelableExtra<User>(UserNavigator.KEY_CALL_USER)!!.uid)
        assertEquals(18, call.getIntExtra(UserNavigator.KEY_CALL_SOURCE, 0))
        post.findViewById<View>(R.id.feed_send_msg)!!.performClick()
        assertEquals(20002L, started(YiperChatActivity::class.java).getLongExtra(YiperChatActivity.KEY_UID, 0))

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, which rowOf can
        // scroll.
        val media = post.findViewById<ViewPager2>(R.id.medias_view_pager)!!.getChildAt(0) as RecyclerView
        rowOf(media, 0).performClick()
        val panel = host.findViewById<View>(R.id.preview_medias_root)!!
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.preview_medias_indicator)!!.visibility)
        panel.findViewById<View>(R.id.feed_call_msg)!!.performClick()
        started(YiperPhoneCallActivity::class.java)
        panel.findViewById<View>(R.id.preview_medias_close)!!.performClick()
        // Closing the preview removes its root from the host's views.
        assertNull(host.findViewById(R.id.preview_medias_root))

        val videoPost = rowOf(page.feedListFragment.binding.recyclerView, 1)
        rowOf(videoPost.findViewById<ViewPager2>(R.id.medias_view_pager)!!.getChildAt(0) as RecyclerView, 0).performClick()
        val pages = host.findViewById<ViewPager2>(R.id.preview_medias_list)!!
        val videoPage = rowOf(pages.getChildAt(0) as RecyclerView, 0) as ViewGroup
        // The test taps child 2 of the video page and expects the player's item to be feed13.mp4.
        videoPage.getChildAt(2).performClick()
        val player = (pages.adapter as FeedMediaAdapter).getPlayer()!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("video/feed13.mp4"))
        // The duration is only known once the media has loaded, so the test waits for a positive
        // value.
        waitFor("video loaded") { player.duration > 0 }
        videoPage.performClick()
        videoPage.performClick()
        // Two taps on the page leave the preview's bottom bar hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.preview_medias_btm)!!.visibility)

        val refresh = page.binding.refreshLayout
        // Loading more grows the feed to 14 posts, after which load-more can no longer start and a
        // refresh brings it back to the first 10.
        assertTrue(refresh.autoLoadMore())
        waitClosed(refresh, "last page") { page.feedListFragment.displayFeedCount == 14 }
        assertFalse(refresh.autoLoadMore())
        assertTrue(refresh.autoRefresh())
        waitClosed(refresh, "first page again") { page.feedListFragment.displayFeedCount == 10 }
    }

    /** Picks the first gift (a Rose, 10 coins) on the first post and sends it as the picker returns it. */
    private fun sendGiftOnFirstPost(page: MainPageFeedFragment) {
        rowOf(page.feedListFragment.binding.recyclerView, 0).findViewById<View>(R.id.feed_send_gift)!!.performClick()
        var pick: Intent? = null
        // The gift button starts the picker for a result, and this picks that intent off the
        // queue.
        waitFor("gift picker") { pick = shadowOf(host).nextStartedActivityForResult?.intent; pick != null }
        val picker = Robolectric.buildActivity(YiperGiftSelectActivity::class.java, pick).setup().get()
        rowOf(picker.findViewById(R.id.gift_list)!!, 0).performClick()
        picker.findViewById<View>(R.id.gift_send)!!.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Hands the picker's result intent back to the host as the answer to that request.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    /** J42, J43: a gift from a post goes out as a gift message (type 6), costs its price, counts for the receiver and slides over the feed as its newest bullet. */
    @Test
    fun giftFromFeedIsSentAndSlidesAsBullet() {
        val page = openFeed("15550002")
        val sentBefore = StubServers.socket().sentMessages().size
        val coins = StubServers.backend().coinsOf(10002)
        sendGiftOnFirstPost(page)
        waitFor("gift message") { StubServers.socket().sentMessages().size > sentBefore }
        val sent = StubServers.socket().sentMessages().last()
        // The gift goes from 10002 to 20002 as a type 6 message.
        assertEquals(listOf<Any>(10002L, 20002L, 6), listOf<Any>(sent.from, sent.to, sent.type))
        val gift = JsonUtils.fromJson(sent.content, ChatGiftSnap::class.java)!!
        // Its content names gift 101, the feed gift type and source 14.
        assertEquals(listOf(101L, ChatGiftSnap.GIFT_TYPE_FEED.toLong(), 14L), listOf(gift.gift_id, gift.gift_type.toLong(), gift.source_id))
        waitFor("sent toast") { ShadowToast.getTextOfLatestToast() == "Gift sent" }
        // The first gift's price is 10 coins, so the sender's balance drops by exactly 10.
        assertEquals(coins - 10, StubServers.backend().coinsOf(10002))
        val received = YiperApplication.getInstance().profileApi.getWalletGifts(20002).blockingFirst()!!.data["gifts"]!!
        // The receiver's wallet lists the gift once.
        assertEquals(listOf("Rose x1"), received.map { "${it.name} x${it.total_count}" })

        // No bullet shows right after sending; the test cycles pause and resume twice before
        // waiting for the gift's bullet.
        assertEquals(View.GONE, page.binding.feedBulletLay.visibility)
        controller.pause().resume()
        controller.pause().resume()
        waitFor("the gift's bullet") { page.binding.feedBulletText.text.toString() == "Maria sent Emma a Rose" }
        // A non-zero translationX shows the bullet in motion across the feed.
        assertTrue(page.binding.feedBulletLay.translationX != 0f)
    }

    /** Without the coins for it a gift is refused: the server's message shows and nothing is sent. */
    @Test
    fun giftWithTooFewCoinsShowsServerMessage() {
        // The new device's user has no coins, so the server refuses the gift.
        val page = openFeed(null)
        val sentBefore = StubServers.socket().sentMessages().size
        sendGiftOnFirstPost(page)
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "Not enough coins: recharge to send this gift" }
        // No new socket message was sent after the refusal.
        assertEquals(sentBefore, StubServers.socket().sentMessages().size)
    }

    /** J44: a screen coming to the front loads the gift types and pre-caches their animations. */
    @Test
    fun giftTypesLoadAndAnimationsPrecache() {
        loginAs("15550001", "pass1234")
        // Clearing the cached gift types means the count checked next can only come from the load
        // that the main screen's start-up triggers.
        GiftPanel.getGiftTypes().clear()
        Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        waitFor("gift types") { GiftPanel.getGiftTypes().size == 2 }
        val urls = GiftPanel.getGiftTypes().flatMap { it.giftList }.map { it.animation_url }
        // The expected 2 types hold 3 gifts between them, and each gift's animation URL must be in
        // SVGACache under its cache key.
        assertEquals(3, urls.size)
        urls.forEach { assertTrue(SVGACache.INSTANCE.isCached(SVGACache.INSTANCE.buildCacheKey(it))) }
    }
}
