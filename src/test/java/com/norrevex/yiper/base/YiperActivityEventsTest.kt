/*
 * Robolectric tests of the base activity's app-wide behaviour. The first test runs its steps in
 * order. With notifications disabled, the main screen shows its prompt only once. Restart and
 * back-to-main events act on the settings screen while the main screen stays. The orientation
 * listener's events reach the test through its subscription on the app event bus. The second test
 * adds lifecycle callbacks before setup and records which hooks reach them.
 */
package com.norrevex.yiper.base

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.auvchat.proto.club9.Club9Common
import com.auvchat.proto.club9.Club9Object
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.util.JsonUtils
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.SysNotifyLatestInfo
import com.norrevex.yiper.data.event.YiperEventAppBackToMainPage
import com.norrevex.yiper.data.event.YiperEventAppScreenOrientation
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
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
class YiperActivityEventsTest : AppTestSupport() {
    /**
     * Filled by onOrientation only while this test object is registered on the event bus.
     */
    private val orientations = ArrayList<YiperEventAppScreenOrientation>()

    @Subscribe
    fun onOrientation(event: YiperEventAppScreenOrientation) {
        orientations.add(event)
    }

    /** J11: back to main, restart, orientation events and the once-a-day notification prompt. */
    @Test
    fun appEventsOnEveryScreen() {
        // Disabling notifications is the condition under which the main screen's prompt dialog
        // appears.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            .let { shadowOf(it).setNotificationsEnabled(false) }
        loginAs("15550001", "pass1234")
        val controller = Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        val main = controller.get()
        // The latest dialog here is the notification prompt. Its ok button is expected to open the
        // app notification settings.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.ok_btn)!!.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // A pause and resume must not show a second prompt: the latest dialog stays the same
        // object.
        controller.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        val settings = Robolectric.buildActivity(YiperSettingActivity::class.java).setup().get()
        // A restart event naming the settings class makes that screen start a fresh instance of
        // itself.
        YiperApplication.getEventBus().post(YiperEventRestartAc(YiperSettingActivity::class.java))
        assertEquals(YiperSettingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // Back-to-main finishes the settings screen while the main screen keeps running.
        YiperApplication.getEventBus().post(YiperEventAppBackToMainPage())
        assertTrue(settings.isFinishing)
        assertFalse(main.isFinishing)

        // Registration must come before the listener fires, or the orientation events would not be
        // received.
        YiperApplication.getEventBus().register(this)
        main.registerOrientationChagne()
        // Traced by the assertion below: 95 posts a change from 0 to 90, 45 posts nothing, and 355
        // posts a change from 90 back to 0.
        main.orientationEventListener.onOrientationChanged(95)
        main.orientationEventListener.onOrientationChanged(45)
        main.orientationEventListener.onOrientationChanged(355)
        assertEquals(listOf(0 to 90, 90 to 0), orientations.map { it.oldDegree.value to it.newDegree.value })
        main.unRegisterOrientationChagne()
        // Unregistering also sets the listener field back to null.
        assertNull(main.orientationEventListener)
    }

    /** Callbacks added to a screen hear its create, pause and destroy, each once. */
    @Test
    fun lifecycleCallbacksHearDestroy() {
        loginAs("15550001", "pass1234")
        val heard = ArrayList<String>()
        // The controller is built without setup, so the callback is in place before onCreate runs.
        val controller = Robolectric.buildActivity(YiperSettingActivity::class.java)
        controller.get().addAcLifeCircleCallBack(object : YiperActivity.AcLifeCycleCallBack {
            override fun onCreate() { heard.add("create") }
            override fun onPause() { heard.add("pause") }
            override fun onDestroy() { heard.add("destroy") }
        })
        controller.setup().pause().stop().destroy()
        // The callback has no stop hook. Each of its three hooks is heard exactly once.
        assertEquals(listOf("create", "pause", "destroy"), heard)
    }
}
