/*
 * Robolectric tests of the main screen after the seed user logs in. main() stores a session and
 * builds the activity. page() finds the resumed page fragment, skipping the feed fragment, which
 * can be resumed alongside it. One test walks the bottom bars and the unread badge; the other
 * watches the content view for a tip pushed over the socket.
 */
package com.norrevex.yiper

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.auvchat.proto.club9.Club9Common
import com.auvchat.proto.club9.Club9Object
import com.norrevex.stub.StubServers
import com.norrevex.yiper.data.event.YiperEventAppBackToMainPage
import com.norrevex.yiper.data.event.YiperEventAppScreenOrientation
import com.norrevex.yiper.data.event.YiperEventRestartAc
import com.norrevex.yiper.ui.chat.DialogueFragment
import com.norrevex.yiper.ui.feed.MainPageFeedFragment
import com.norrevex.yiper.ui.home.fragment.HostFragment
import com.norrevex.yiper.ui.home.fragment.MatchingFragment
import com.norrevex.yiper.ui.home.fragment.ProfileFragment
import com.norrevex.yiper.ui.profile.YiperSettingActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTestSupport() {
    private fun main(): YiperMainActivity {
        loginAs("15550001", "pass1234")
        return Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
    }

    /**
     * Gives null while no page fragment is resumed yet. Leaving out the feed fragment keeps it
     * from being mistaken for the bar's page.
     */
    private fun YiperMainActivity.page(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.isResumed && it !is MainPageFeedFragment }

    /** J09: the bars switch the four pages, the feed bar opens the feed, a pushed notification's unread count shows. */
    @Test
    fun bottomBarPagesFeedAndUnreadCount() {
        val main = main()
        waitFor("home page") { main.page() is HostFragment }
        // Pairs each bar with the fragment class it should bring up. Home comes last, so the loop
        // ends on the page it started from.
        val pages = listOf(main.binding.videoBarIcon to MatchingFragment::class.java, main.binding.msgBar to DialogueFragment::class.java,
            main.binding.profileBar to ProfileFragment::class.java, main.binding.homeBar to HostFragment::class.java)
        for ((bar, page) in pages) {
            bar.performClick()
            // The page switch may not show at once, so the looper runs until the expected fragment
            // is the resumed page.
            waitFor(page.simpleName) { page.isInstance(main.page()) }
            assertTrue(bar.isSelected)
        }
        // After refreshSubTab(2), the pager is expected to stay on item 0.
        main.refreshSubTab(2)
        assertEquals(0, main.binding.mainViewPager.currentItem)

        main.binding.feedBar.performClick()
        waitFor("feed") { main.supportFragmentManager.fragments.any { it is MainPageFeedFragment } }

        // Waits for socket authentication before the stub backend adds the system notification.
        // The badge is then expected to read 1.
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }
        StubServers.backend().addSysNotify(10001, "Hi", "A notification for the unread count.")
        waitFor("unread count") { main.binding.msgTips.text.toString() == "1" }
    }

    /** J10: a tip pushed by the socket server slides across the front screen and is removed. */
    @Test
    fun tipNotifySlidesAcrossFrontScreen() {
        val main = main()
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        val before = content.childCount
        var shown: String? = null
        // Records the text of each child added to the window's content view, where the tip is
        // expected to appear.
        content.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // Stays null when the added child has no view with the id text.
                shown = child.findViewById<TextView>(R.id.text)?.text?.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // push returns whether the stub delivered the packet to user 10001. The message carries
        // bold markup and an empty icon URL.
        assertTrue(StubServers.socket().push(10001, Club9Common.Packet.newBuilder().setTipNotify(
            Club9Object.TipNotify.newBuilder().setMsg("<b>Lily</b> is online").setIconUrl(""))))
        // The shown text has the markup stripped: "<b>Lily</b> is online" becomes "Lily is
        // online".
        waitFor("tip shown") { shown == "Lily is online" }
        // Advances the main looper's clock by ten seconds so the slide and removal run. The child
        // count must then be back to its value from before the push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(before, content.childCount)
    }
}
