/*
 * Puts every call test in the same starting state and gives the tests shared helpers.
 * clearCallState runs before and after each test: it resets the call center, drops any held call,
 * clears the in-call, ringing, callback and coupon flags, and grants camera and microphone. The
 * anchors' online state is captured when the test instance is built, and restoreAnchors writes it
 * back after each test, so anchorsOffline and any setOnline call inside a test stay local to that
 * test. matchScreen, waitForStarted and the view lookups are used by subclasses such as MatchTest.
 */
package com.norrevex.yiper.ui.call

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norrevex.stub.CallCenter
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.ui.call.match.YiperMatchActivity
import com.norrevex.yiper.ui.home.fragment.MatchingFragment
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Call tests start from no call held, no anchor setting and the camera and microphone granted. */
abstract class CallTestSupport : AppTestSupport() {
    /**
     * The socket's call center, shared with subclasses, which read call statuses and create anchor
     * calls through it.
     */
    val calls: CallCenter = StubServers.socket().calls()
    /**
     * JUnit builds a new instance for each test method, so this snapshot holds the anchors' state
     * before that test changes anything; the two values of each entry are later passed back as the
     * two setOnline flags.
     */
    private val anchors = StubServers.backend().anchorIds().associateWith { StubServers.backend().onlineOf(it) }

    /**
     * Running on both sides clears state left by a test that failed mid-call, and leaves none
     * behind for the next test.
     */
    @Before
    @After
    fun clearCallState() {
        calls.reset()
        ChatCallEventHandler.findCurrentCall()?.let { ChatCallEventHandler.clearCurrentCall(it.id) }
        YiperPhoneCallActivity.setIsInCalling(false)
        YiperPhoneCallNotifyActivity.setShowing(false)
        CallManager.setCallback(null)
        MatchingFragment.setCouponResp(null)
        // Granting again on every run undoes denials such as the denied camera in MatchTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Takes every anchor offline on the backend; each test's end puts them back as they were. */
    fun anchorsOffline() {
        // Both flags go false for every anchor; restoreAnchors reverses this after the test.
        for (anchor in StubServers.backend().anchorIds()) StubServers.backend().setOnline(anchor, false, false)
    }

    @After
    fun restoreAnchors() {
        // state[0] and state[1] come from onlineOf and go back as the two flags in the same order.
        for ((anchor, state) in anchors) StubServers.backend().setOnline(anchor, state[0], state[1])
    }

    /**
     * setup() drives create, start and resume, so the screen's start-up work has already run when
     * this returns.
     */
    fun matchScreen(): ActivityController<YiperMatchActivity> = Robolectric.buildActivity(YiperMatchActivity::class.java).setup()

    /** Waits for the screen that the activity starts next and returns its intent. */
    fun waitForStarted(from: Activity, screen: Class<*>): Intent {
        var next: Intent? = null
        // Each poll takes the next intent from the started queue, so intents for other screens are
        // thrown away until one names the wanted class.
        waitFor(screen.simpleName) { next = shadowOf(from).nextStartedActivity; next?.component?.className == screen.name }
        // Once the condition has held, next is the matching intent.
        return next!!
    }

    /**
     * The !! makes a missing id fail the test right here instead of passing a null along.
     */
    fun Activity.view(id: Int): View = findViewById<View>(id)!!

    fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
}
