/*
 * Tests the profile side screens: visitors with paging and VIP locking, gifts received, and the
 * rewarded ad. visitors() builds the visitor screen and returns it with its list. opens() clicks a
 * view and returns the class of the next activity that screen started, taking that intent out of
 * the shadow's record. The paging test first makes 21 visits by signing in new devices that each
 * open the detail of uid 10002, then reads the visitors as a VIP.
 */
package com.norrevex.yiper.ui.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.ui.ads.YiperAdsVideoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeScreensTest : AppTestSupport() {
    private fun visitors(): Pair<YiperUserVisitorsActivity, RecyclerView> {
        val screen = Robolectric.buildActivity(YiperUserVisitorsActivity::class.java).setup().get()
        // requireViewById throws if the id is missing, so a wrong layout fails here rather than
        // later.
        return screen to screen.requireViewById(R.id.visitor_list)
    }

    private fun YiperUserVisitorsActivity.opens(view: View): String {
        view.performClick()
        // Reads and removes the next start this activity recorded; if the click started nothing,
        // reading component fails.
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    /** J38: users who opened the user's detail are its visitors, 20 a page; a VIP sees and opens all of them. */
    @Test
    fun visitorsPagedForVip() {
        // 21 visits is one more than a page of 20, so a second page has to exist.
        repeat(21) {
            loginNewDevice()
            val detail = Robolectric.buildActivity(YiperProfileDetailActivity::class.java, Intent(YiperApplication.getInstance(),
                YiperProfileDetailActivity::class.java).putExtra(YiperProfileDetailActivity.KEY_UID, 10002L)).setup().get()
            // The loaded detail is taken as the visit being counted before the next device signs
            // in.
            waitFor("user detail") { detail.user != null }
        }
        loginAs("15550002", "pass1234")
        val (screen, list) = visitors()
        waitFor("first page") { list.adapter!!.itemCount == 20 }
        val more = screen.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The test expects the first call to start a load and, after the second page, a call that
        // returns false.
        assertTrue(more.autoLoadMore())
        waitClosed(more, "second page") { list.adapter!!.itemCount > 20 }
        // The title counts every loaded visitor, for example "Liked you (21)" when 21 have loaded.
        assertEquals("Liked you (${list.adapter!!.itemCount})", screen.requireViewById<TextView>(R.id.toolbar_title).text.toString())
        assertFalse(more.autoLoadMore())
        // For a VIP the cover is hidden, and even row 1 opens the user detail.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.cover_bg).visibility)
        assertEquals(YiperProfileDetailActivity::class.java.name, screen.opens(list.findViewHolderForAdapterPosition(1)!!.itemView))
    }

    /** Visitor rules for a non-VIP: the cover shows; only the first visitor opens, the rest ask for VIP. */
    @Test
    fun visitorsLockedForNonVip() {
        loginAs("15550001", "pass1234")
        val (screen, list) = visitors()
        // The wait also needs row 1's holder, because it is read below.
        waitFor("visitors") { list.adapter!!.itemCount >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        val cover = screen.requireViewById<View>(R.id.cover_bg)
        assertEquals(View.VISIBLE, cover.visibility)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, first.requireViewById<View>(R.id.visitor_lock).visibility)
        assertEquals(View.VISIBLE, second.requireViewById<View>(R.id.visitor_lock).visibility)
        assertEquals(YiperProfileDetailActivity::class.java.name, screen.opens(first))
        // A locked row and the cover both start the membership dialog screen instead of the
        // detail.
        assertEquals(GetMemberShipDialogActivity::class.java.name, screen.opens(second))
        assertEquals(GetMemberShipDialogActivity::class.java.name, screen.opens(cover))
    }

    /** J39: the gifts a user received with their counts; none -> the empty view. */
    @Test
    fun giftsReceived() {
        loginAs("15550001", "pass1234")
        fun screen(uid: Long) = Robolectric.buildActivity(YiperGiftReceivedActivity::class.java,
            Intent(YiperApplication.getInstance(), YiperGiftReceivedActivity::class.java).putExtra("uid", uid)).setup().get()
        val gifts = screen(20001).requireViewById<RecyclerView>(R.id.gift_list)
        waitFor("gifts") { gifts.adapter!!.itemCount == 3 && gifts.findViewHolderForAdapterPosition(2) != null }
        // Counts show as "x" followed by the number, in list order: 12, 4 and then 2.
        assertEquals(listOf("x12", "x4", "x2"), (0..2).map {
            gifts.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.gift_count).text.toString()
        })
        val none = screen(20004)
        // uid 20004 has no gifts, so the empty container gains a child view.
        waitFor("empty view") { none.requireViewById<ViewGroup>(R.id.empty_container).childCount > 0 }
    }

    /** J40: the ad's reward and times left; watching claims the coins and counts down. */
    @Test
    fun adsVideoReward() {
        loginAs("15550001", "pass1234")
        val backend = StubServers.backend()
        // Coins are read before the screen opens, so the reward shows as an increase of exactly
        // 10.
        val coins = backend.coinsOf(10001)
        val screen = Robolectric.buildActivity(YiperAdsVideoActivity::class.java).setup().get()
        val watch = screen.requireViewById<Button>(R.id.ads_watch)
        val desc = screen.requireViewById<TextView>(R.id.ads_desc)
        val award = screen.requireViewById<TextView>(R.id.ads_award)
        waitFor("ad") { watch.isShown && watch.isEnabled && award.isShown }
        assertEquals("Lottery draws: 2, win up to 500 diamonds", award.text.toString())
        // Reads the remaining count from the description; the !! fails if the text no longer
        // matches.
        fun left() = Regex("get 10 coins\\. (\\d+) videos left").find(desc.text)!!.groupValues[1].toInt()
        val before = left()

        watch.performClick()
        waitFor("reward") { backend.coinsOf(10001) == coins + 10 && left() == before - 1 }
        // The button stays enabled only while videos remain: with before at 1, left drops to 0 and
        // the button must be disabled.
        assertEquals(before > 1, watch.isEnabled)
    }
}
