package com.norrevex.yiper.ui.call

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.Button
import com.norrevex.stub.StubServers
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.event.YiperEventChatCall
import com.norrevex.yiper.socket.SocketManager
import com.norrevex.yiper.socket.TcpSocketManager
import com.norrevex.yiper.ui.home.view.RatingDialog
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.norrevex.yiper.ui.promotion.YiperPromotionalCallActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CallTest : CallTestSupport() {
    private fun mainScreen(): ActivityController<YiperMainActivity> {
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }
        return main
    }

    private fun ringing(from: android.app.Activity) = Robolectric.buildActivity(
        YiperPhoneCallNotifyActivity::class.java, waitForStarted(from, YiperPhoneCallNotifyActivity::class.java)).setup().get()

    /** J23: an anchor's call rings on the front screen; accepted, it is picked up until the anchor hangs up. */
    @Test
    fun incomingCallAcceptedUntilTheAnchorHangsUp() {
        loginAs("15550001", "pass1234")
        val screen = mainScreen()
        val main = screen.get()
        val callId = calls.anchorCall(20001, 10001, false)
        val ringing = ringing(main)
        assertEquals("Lily", ringing.text(R.id.call_caller_name))

        ringing.view(R.id.call_accept).performClick()
        // The screen below, resumed before the server's push, does not ring again: the call screen is the last one started.
        screen.pause().resume()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(YiperPhoneCallActivity::class.java.name, next.component!!.className)
        val call = Robolectric.buildActivity(YiperPhoneCallActivity::class.java, next).setup().get()
        waitFor("video chat") { call.text(R.id.phone_call_state) == "Video chat" }
        assertEquals(3, calls.statusOf(callId))
        waitFor("accept reported") { "10001:$callId:1:0" in calls.reports() }

        calls.anchorOperate(callId, 5)
        waitFor("call screen closed") { call.isFinishing }
        assertEquals("The other side hung up", ShadowToast.getTextOfLatestToast())
    }

    /** J23: a call while matching pauses it; rejecting is reported and matching goes on (CallManager). */
    @Test
    fun callDuringMatchingRejectedThenMatchingResumes() {
        loginAs("15550002", "pass1234")
        anchorsOffline()
        val match = matchScreen().get()
        waitFor("waiting") { calls.isWaiting(10002) }
        val callId = calls.anchorCall(20002, 10002, false)
        val ringing = ringing(match)
        assertFalse(calls.isWaiting(10002))

        ringing.view(R.id.call_reject).performClick()
        waitFor("rejected and reported") { calls.statusOf(callId) == 6 && "10002:$callId:2:1" in calls.reports() }
        waitFor("matching again") { calls.isWaiting(10002) }
    }

    /** J23: with no screen shown a call posts the notification and rings when the app is back; an induced call promotes. */
    @Test
    fun backgroundCallNotifiesAndInducedCallPromotes() {
        loginAs("15550001", "pass1234")
        val main = mainScreen().pause().stop()
        val callId = calls.anchorCall(20001, 10001, false)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor("notification") { notifications.allNotifications.isNotEmpty() }
        assertEquals("Someone is calling you", notifications.allNotifications[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        main.start().resume()
        waitForStarted(main.get(), YiperPhoneCallNotifyActivity::class.java)
        calls.anchorOperate(callId, 5)
        waitFor("cancelled") { ChatCallEventHandler.findCurrentCall() == null }
        assertEquals("Call canceled", ShadowToast.getTextOfLatestToast())

        calls.anchorCall(20002, 10001, true)
        waitForStarted(main.get(), YiperPromotionalCallActivity::class.java)
    }

    private fun detail(anchor: Long): ActivityController<YiperProfileDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(YiperProfileDetailActivity::class.java,
            Intent(app, YiperProfileDetailActivity::class.java).putExtra(YiperProfileDetailActivity.KEY_UID, anchor)).setup()
        waitFor("user detail") { detail.get().user != null }
        return detail
    }

    /** Taps the detail's call button and returns the call screen over it, once the server holds the call, and the call's id. */
    private fun placeCall(detail: ActivityController<YiperProfileDetailActivity>): Pair<ActivityController<YiperPhoneCallActivity>, Long> {
        val before = calls.lastCallOf(10002)
        detail.get().view(R.id.profile_call).performClick()
        val intent = waitForStarted(detail.get(), YiperPhoneCallActivity::class.java)
        detail.pause()
        val call = Robolectric.buildActivity(YiperPhoneCallActivity::class.java, intent).setup()
        var callId = 0L
        waitFor("call placed") { callId = calls.lastCallOf(10002); callId != before }
        return call to callId
    }

    /** J20, J24, J34: a call from the user detail reaches video chat once the anchor picks up; hanging up asks for a rating, only five stars open the store. */
    @Test
    fun outgoingCallPickedUpThenRated() {
        loginAs("15550002", "pass1234")
        val detail = detail(20001)
        for (stars in listOf(3f, 5f)) {
            val (call, callId) = placeCall(detail)
            assertEquals("Lily", call.get().text(R.id.phone_call_name))
            assertEquals("Calling…", call.get().text(R.id.phone_call_state))
            calls.anchorOperate(callId, 1)
            waitFor("video chat") { call.get().text(R.id.phone_call_state) == "Video chat" }

            call.get().view(R.id.phone_call_hang_up).performClick()
            assertTrue(call.get().isFinishing)
            call.pause()
            detail.resume()
            waitFor("rating dialog") { (ShadowDialog.getLatestDialog() as? RatingDialog)?.isShowing == true }
            val rating = ShadowDialog.getLatestDialog() as RatingDialog
            rating.ratingBar.rating = stars
            rating.findViewById<Button>(android.R.id.button1)!!.performClick()
            waitFor("rating $stars sent") { StubServers.backend().ratingOf(10002) == stars }
            val store = shadowOf(detail.get()).nextStartedActivity
            if (stars < 5f) assertNull(store) else assertEquals("market://details?id=com.norrevex.yiper", store.data.toString())
        }
    }

    /** J34: the anchor hangs up; the rate push reaches the closing call screen and the screen below shows the rating. */
    @Test
    fun anchorHangsUpAndTheScreenBelowRates() {
        loginAs("15550002", "pass1234")
        val detail = detail(20001)
        val (call, callId) = placeCall(detail)
        calls.anchorOperate(callId, 1)
        waitFor("video chat") { call.get().text(R.id.phone_call_state) == "Video chat" }
        calls.anchorOperate(callId, 5)
        waitFor("call screen closed") { call.get().isFinishing }
        call.pause()
        detail.resume()
        call.stop().destroy()
        assertTrue((ShadowDialog.getLatestDialog() as? RatingDialog)?.isShowing == true)
    }

    /** J24: a call hung up before the server's answer is cancelled once the answer comes; the next incoming call rings. */
    @Test
    fun callHungUpBeforeTheAnswerIsCancelled() {
        loginAs("15550002", "pass1234")
        val detail = detail(20001)
        // The stub answers the call only once the call screen is gone.
        synchronized(calls) {
            detail.get().view(R.id.profile_call).performClick()
            val intent = waitForStarted(detail.get(), YiperPhoneCallActivity::class.java)
            detail.pause()
            val call = Robolectric.buildActivity(YiperPhoneCallActivity::class.java, intent).setup()
            call.get().view(R.id.phone_call_hang_up).performClick()
            call.pause().stop().destroy()
        }
        detail.resume()
        waitFor("cancelled") { calls.statusOf(calls.lastCallOf(10002)) == 7 && ChatCallEventHandler.findCurrentCall() == null }
        calls.anchorCall(20001, 10002, false)
        waitForStarted(detail.get(), YiperPhoneCallNotifyActivity::class.java)
    }

    /** J24: a call the anchor declines ends with the decline toast and closes the call screen. */
    @Test
    fun outgoingCallDeclined() {
        loginAs("15550002", "pass1234")
        val (call, callId) = placeCall(detail(20001))
        calls.anchorOperate(callId, 2)
        waitFor("call screen closed") { call.get().isFinishing }
        assertEquals("The call was declined", ShadowToast.getTextOfLatestToast())
    }

    private class Row(val status: Int, val byeReason: Int, val meCalling: Boolean, val toast: String?)

    /** J24: the end-of-call toast by status, bye_reason and side; busy while another call is held. */
    @Test
    fun endOfCallToastsAndBusy() {
        loginAs("15550001", "pass1234")
        val noAnswer = "No answer. The call has ended."
        val timeout = "Connection timed out"
        val hangUp = "The other side hung up"
        val rows = listOf(
            Row(4, 0, false, noAnswer), Row(6, 0, true, "The call was declined"), Row(6, 0, false, null),
            Row(5, 0, true, "The user is busy"), Row(7, 0, false, "Call canceled"), Row(7, 0, true, null),
            Row(9, 2, true, timeout), Row(9, 2, false, noAnswer), Row(9, 1, true, noAnswer), Row(9, 1, false, timeout),
            Row(9, 5, false, hangUp), Row(9, 5, true, null), Row(9, 6, true, hangUp), Row(9, 6, false, null),
            Row(9, 7, false, "Your balance is not enough"), Row(9, 0, false, hangUp))
        val bus = YiperApplication.getEventBus()
        rows.forEachIndexed { i, row ->
            ShadowToast.reset()
            bus.post(YiperEventChatCall(ChatCall(100L + i, status = row.status, bye_reason = row.byeReason,
                from = if (row.meCalling) 10001 else 20001)))
            assertEquals("row $i", row.toast, ShadowToast.getTextOfLatestToast())
        }

        bus.post(YiperEventChatCall(ChatCall(200, status = 3, from = 20001)))
        assertTrue(ChatCallEventHandler.isBusy(201))
        assertFalse(ChatCallEventHandler.isBusy(200))
    }

    /** J24: after the socket authenticates again the held call is synced: ended meanwhile, it is dropped and hidden. */
    @Test
    fun heldCallSyncedAfterReconnect() {
        loginAs("15550001", "pass1234")
        val main = mainScreen().get()
        val callId = calls.anchorCall(20001, 10001, false)
        val ringing = ringing(main)
        TcpSocketManager.disconnect()
        waitFor("disconnected") { YiperApplication.getInstance().sessionMode == -1 }
        calls.anchorOperate(callId, 5)
        assertEquals(0, ChatCallEventHandler.findCurrentCall(callId)?.status)

        SocketManager.getInstance().connect()
        waitFor("synced") { ChatCallEventHandler.findCurrentCall() == null && ringing.isFinishing }
    }
}
