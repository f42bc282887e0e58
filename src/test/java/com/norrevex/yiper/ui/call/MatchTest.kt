/*
 * Drives matching from start to finish against StubServers under Robolectric: the matching tab,
 * the coin refusal, matching and chatting with an anchor, waiting with pause, timeout and rematch,
 * an anchor's call ringing after a timeout, and a denied camera. Each test logs in, opens a real
 * screen, changes anchor and call-center state during the run, and checks views, toasts and the
 * statuses the call center records. idle moves the main looper clock forward so that delayed work,
 * such as the waiting hint and the connect timeout, runs without real waiting. Statuses are
 * checked as plain numbers against the expected flow of each call.
 */
package com.norrevex.yiper.ui.call

import com.norrevex.stub.StubServers
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.ui.call.match.YiperMatchActivity
import com.norrevex.yiper.ui.home.fragment.MatchingFragment
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchTest : CallTestSupport() {
    /**
     * commitNow installs the fragment at once, so its views exist when the host is returned.
     */
    private fun matchTab(): YiperMainActivity {
        val host = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, MatchingFragment()).commitNow()
        return host
    }

    /**
     * Runs every main-looper task that falls due within the given number of seconds of simulated
     * time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** J21: avatars fill the carousel, the experience card shows, Start opens the match screen. */
    @Test
    fun matchTabShowsAvatarsAndCardAndStartsMatching() {
        loginAs("15550001", "pass1234")
        val tab = matchTab()
        waitFor("avatars") { tab.view(R.id.center_user_name).visibility == View.VISIBLE }
        assertTrue(tab.text(R.id.center_user_name).isNotEmpty())
        // The experience card is checked only once the coupon response is stored and 2 more
        // seconds have run.
        waitFor("coupons") { MatchingFragment.getCouponResp() != null }
        idle(2)
        assertEquals(View.VISIBLE, tab.view(R.id.view_experience_card).visibility)

        tab.view(R.id.start_match_view).performClick()
        waitForStarted(tab, YiperMatchActivity::class.java)
    }

    /** Below 60 coins without a card Start prompts a recharge, and the server refuses to match. */
    @Test
    fun noCoinsNorCardPromptsRechargeAndServerRefusesMatch() {
        // This account has neither the coins nor the card, so Start leads to the recharge screen
        // instead of matching.
        loginNewDevice()
        val tab = matchTab()
        tab.view(R.id.start_match_view).performClick()
        waitForStarted(tab, YiperPromptRechargeActivity::class.java)

        // The match screen is opened directly, so the server's refusal can be seen: the screen
        // finishes and the toast carries the server's text.
        val match = matchScreen().get()
        waitFor("refused") { match.isFinishing }
        assertEquals("Not enough coins: recharge to match", ShadowToast.getTextOfLatestToast())
    }

    /** J22: matched with an anchor, picked up, video chat; a second call meanwhile is busy. */
    @Test
    fun matchConnectsToAnAnchorAndChats() {
        loginAs("15550002", "pass1234")
        val match = matchScreen().get()
        waitFor("match push") { match.view(R.id.match_user_name).visibility == View.VISIBLE }
        assertEquals("Lily", match.text(R.id.match_user_name))
        // The call the call center last recorded for 10002, which the test follows through to the
        // hang-up.
        val callId = calls.lastCallOf(10002)
        waitFor("video chat") { match.view(R.id.match_layout).visibility == View.GONE }
        // The call is expected to be at status 3 once the match layout is gone and the chat shows.
        assertEquals(3, calls.statusOf(callId))
        assertEquals("Lily", match.text(R.id.phone_call_name))
        assertEquals("Video chat", match.text(R.id.phone_call_state))

        // A second anchor call arrives during the chat; the test expects it to reach status 5 and
        // be reported busy.
        val other = calls.anchorCall(20002, 10002, false)
        waitFor("busy") { calls.statusOf(other) == 5 }
        assertTrue(ChatCallEventHandler.isBusy(other))

        match.view(R.id.phone_call_hang_up).performClick()
        // Hanging up finishes the screen at once, but the server-side status reaches 9 only later,
        // which is why there is a wait.
        assertTrue(match.isFinishing)
        waitFor("hung up") { calls.statusOf(callId) == 9 }
    }

    /** J22: waiting hint, pause and resume, the 16 s connect timeout rematches, back asks first. */
    @Test
    fun waitingPauseTimeoutRematchAndBack() {
        loginAs("15550002", "pass1234")
        // With every anchor offline and connects turned off, the user stays waiting and any
        // pick-up later times out.
        anchorsOffline()
        calls.setAnchorsConnect(false)
        val controller = matchScreen()
        val match = controller.get()
        waitFor("waiting") { calls.isWaiting(10002) }
        // After 15 s of waiting the hint text must be visible.
        idle(15)
        assertEquals(View.VISIBLE, match.view(R.id.match_waiting_text).visibility)

        // Pausing the screen cancels the waiting on the server, and resuming starts it again.
        controller.pause()
        waitFor("match cancelled") { match.text(R.id.phone_call_state) == "Paused" }
        assertTrue(!calls.isWaiting(10002))
        controller.resume()
        waitFor("waiting again") { calls.isWaiting(10002) }

        StubServers.backend().setOnline(20002, true, true)
        // After 20002 comes online with both flags set, the user is still waiting; the next line's
        // flags (true, false) for 20003 do lead to a pick-up at status 2.
        assertTrue(calls.isWaiting(10002))
        StubServers.backend().setOnline(20003, true, false)
        val first = calls.lastCallOf(10002)
        waitFor("picked up") { calls.statusOf(first) == 2 }
        assertEquals("Priya", match.text(R.id.match_user_name))
        // Since connects are off, 16 s after the pick-up the timeout toast shows, a new call
        // replaces first, and first ends at status 6.
        idle(16)
        assertEquals("Connection timed out", ShadowToast.getTextOfLatestToast())
        waitFor("matched again") { calls.lastCallOf(10002) != first && calls.statusOf(calls.lastCallOf(10002)) == 2 }
        assertEquals(6, calls.statusOf(first))

        // Back opens a confirm dialog; pressing its positive button finishes the screen and ends
        // the newest call at status 6 as well.
        match.onBackPressed()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("left") { match.isFinishing && calls.statusOf(calls.lastCallOf(10002)) == 6 }
    }

    /** J22 + J23: matching again after a connect timeout, an anchor's call opens the ringing screen. */
    @Test
    fun anchorCallRingsAfterAConnectTimeout() {
        loginAs("15550002", "pass1234")
        anchorsOffline()
        calls.setAnchorsConnect(false)
        val match = matchScreen().get()
        waitFor("waiting") { calls.isWaiting(10002) }
        StubServers.backend().setOnline(20003, true, false)
        waitFor("picked up") { calls.statusOf(calls.lastCallOf(10002)) == 2 }
        // 20003 goes offline again before the timeout, so after it the test waits for the user to
        // be waiting, not matched.
        StubServers.backend().setOnline(20003, false, false)
        idle(16)
        waitFor("waiting again") { calls.isWaiting(10002) }
        // Passing false here, as in the busy case, rings the incoming-call screen from the match
        // screen.
        calls.anchorCall(20002, 10002, false)
        waitForStarted(match, YiperPhoneCallNotifyActivity::class.java)
    }

    /** J22: a denied camera is asked for once; matching does not start. */
    @Test
    fun deniedCameraIsNotAskedAgain() {
        loginAs("15550002", "pass1234")
        // The camera is denied before the screen is built, so the screen's start-up requests it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val match = matchScreen().get()
        val asked = shadowOf(match).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        match.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(1)
        // The same request object 1 s after the denial shows that no new request was made.
        assertSame(asked, shadowOf(match).lastRequestedPermission)
        assertFalse(calls.isWaiting(10002))
    }
}
