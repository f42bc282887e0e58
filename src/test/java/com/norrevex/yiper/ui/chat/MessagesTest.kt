/*
 * Covers system notifications on the messages page and on their own screen. mainScreen logs in and
 * waits for the socket before backend pushes are sent. The tests check the row and its badge, the
 * tray entry while the app is in the background, paging, pull-down for older pages, delete from a
 * long click, and how leaving saves the draft and resets the unread count. The last test covers
 * the rules for the empty state, for a push onto an empty list and for the draft. The tray is read
 * through the shadow NotificationManager each time it is used.
 */
package com.norrevex.yiper.ui.chat

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MessagesTest : AppTestSupport() {
    /**
     * A getter, so each use returns the shadow of the current notification service.
     */
    private val tray get() = shadowOf(YiperApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun mainScreen(account: String): ActivityController<YiperMainActivity> {
        loginAs(account, "pass1234")
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        // The wait for sessionMode 2 comes before any push, so the socket is authenticated before
        // pushes are sent.
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }
        return main
    }

    /** J45: a system notification pushed over the socket shows on the messages page; its row opens the notifications. */
    @Test
    fun messagesPageShowsSystemConversation() {
        val main = mainScreen("15550001").get()
        val page = DialogueFragment()
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        // Before any push the row shows the no-notification text and hides its unread badge.
        assertEquals(main.getString(R.string.yiper_string_no_notify), page.binding.sysNotifyText.text.toString())
        assertEquals(View.GONE, page.binding.sysNotifyUnread.visibility)

        StubServers.backend().addSysNotify(10001, "Your weekly bonus", "Open the app to collect it.")
        waitFor("pushed notification") { page.binding.sysNotifyText.text.toString() == "Your weekly bonus" }
        assertEquals("1", page.binding.sysNotifyUnread.text.toString())
        // Because the messages page is in front, the push updates the row and badge and puts
        // nothing in the tray.
        assertTrue(tray.allNotifications.isEmpty())
        page.binding.sysNotifyLay.performClick()
        assertEquals(YiperSystemNotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J46: tray notification cancelled, newest page, a pushed newer one, older pages on pull-down, delete, and leaving. */
    @Test
    fun systemNotificationsPagesDeleteAndLeave() {
        // Pausing and stopping the main screen puts the app in the background, so the next push
        // lands in the tray.
        mainScreen("15550001").pause().stop()
        val fresh = StubServers.backend().addSysNotify(10001, "Fresh news", "Something new.")
        waitFor("tray notification") { tray.allNotifications.size == 1 }

        val screen = Robolectric.buildActivity(YiperSystemNotificationActivity::class.java).setup().get()
        // Opening the notifications screen cancels the tray entry.
        assertTrue(tray.allNotifications.isEmpty())
        val adapter = screen.mChatContentAdapter
        // The first page holds 20 items and ends with the newest one, fresh.
        waitFor("first page") { adapter.itemCount == 20 }
        assertEquals(fresh, adapter.lastSnapId)
        val newer = StubServers.backend().addSysNotify(10001, "Even newer", "More news.")
        // A push while the screen is open is added as the new last item.
        waitFor("newer notification") { adapter.lastSnapId == newer }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!

        // The backend's ids for 10001; the assertions below treat all.first() as the oldest one.
        val all = StubServers.backend().sysNotifyIds(10001)
        list.scrollToPosition(0)
        // Pull-down is dragged only once the list can no longer scroll up, that is, at its top.
        waitFor("list top") { !list.canScrollVertically(-1) }
        refresh.drag(400f)
        // Older pages keep loading until the adapter holds every backend id.
        waitClosed(refresh, "older pages") { adapter.itemCount == all.size }
        assertEquals(all.first(), adapter.firstSnapId)
        // autoRefresh returning false shows that no refresh can start once every page is loaded.
        assertFalse(refresh.autoRefresh())

        val row = list.getChildAt(0)
        val deleted = adapter.dataList[list.getChildAdapterPosition(row)].id
        row.performLongClick()
        // Item 0 of the long-click dialog deletes the row on the server, and the adapter then
        // drops it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        waitFor("deleted") { !StubServers.backend().sysNotifyIds(10001).contains(deleted) }
        assertTrue(adapter.dataList.none { it.id == deleted })

        // Collects unread-count events only between register and unregister, so the count covers
        // just what finish posts.
        val events = ArrayList<Any>()
        val listener = object {
            @Subscribe
            fun onEvent(event: YiperEventChatSnapUnreadCountChanged) {
                events.add(event)
            }
        }
        YiperApplication.getEventBus().register(listener)
        // The unread count is expected to be 2 before leaving.
        assertEquals(2, YiperPreferences.getSysNotifyUnreadCount())
        screen.findViewById<EditText>(R.id.edit_input)!!.setText("see you")
        // Finishing with text in the input stores it as the draft, sets unread to 0 and posts
        // exactly one event.
        screen.finish()
        YiperApplication.getEventBus().unregister(listener)
        assertEquals("see you", YiperPreferences.getSystemNotifyImDraft())
        assertEquals(0, YiperPreferences.getSysNotifyUnreadCount())
        assertEquals(1, events.size)
    }

    /** J46 rules: none shows the empty view; a push with nothing loaded loads them (none older); a newer one leaves pull-down off; an empty input keeps the draft. */
    @Test
    fun emptyNotificationsPushAndDraftRules() {
        // This account starts with no system notifications.
        mainScreen("15550002")
        // A draft set in advance checks that leaving with an empty input keeps it.
        YiperPreferences.setSystemNotifyImDraft("earlier")
        val screen = Robolectric.buildActivity(YiperSystemNotificationActivity::class.java).setup().get()
        val empty = screen.findViewById<ViewGroup>(R.id.no_data_frame)!!
        // The empty frame holds one child, and it is visible while the list is empty.
        waitFor("empty view") { empty.childCount == 1 && empty.getChildAt(0).visibility == View.VISIBLE }

        StubServers.backend().addSysNotify(10002, "Welcome", "Glad you are here.")
        // A push while nothing is loaded makes the screen load the list, which then holds just
        // that one item.
        waitFor("pushed notification") { screen.mChatContentAdapter.itemCount == 1 }
        assertEquals(View.GONE, empty.getChildAt(0).visibility)
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        // With nothing older to load, pull-down stays off, and it stays off after the newer push
        // too.
        assertFalse(refresh.autoRefresh())
        StubServers.backend().addSysNotify(10002, "Tip", "A newer one.")
        waitFor("newer notification") { screen.mChatContentAdapter.itemCount == 2 }
        assertFalse(refresh.autoRefresh())
        screen.finish()
        // The input was left empty, so the earlier draft is kept.
        assertEquals("earlier", YiperPreferences.getSystemNotifyImDraft())
    }
}
