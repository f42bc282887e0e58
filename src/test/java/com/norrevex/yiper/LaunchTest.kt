/*
 * Robolectric tests of the launcher's first step, with the stub servers started by AppTestSupport.
 * Without a stored session, the launcher starts the login screen and finishes. With a session
 * stored through loginAs, the home fragment resumes and the socket authenticates.
 */
package com.norrevex.yiper

import android.view.View
import com.norrevex.stub.StubServers
import com.norrevex.yiper.ui.home.fragment.HostFragment
import com.norrevex.yiper.ui.login.YiperLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTestSupport() {
    /** J01: with no stored session the launcher hands over to the login screen. */
    @Test
    fun freshInstallOpensLogin() {
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        // nextStartedActivity returns the intent the launcher started. The login screen is then
        // built from that intent, as the system would do.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(YiperLoginActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        val login = Robolectric.buildActivity(YiperLoginActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.google_login_view)!!.visibility)
    }

    /** J01: a stored session opens the main screen, whose socket connects and authenticates. */
    @Test
    fun storedSessionOpensMainAndAuthenticatesSocket() {
        loginAs("15550001", "pass1234")
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        // A null started intent shows the launcher stayed in place for a logged-in user.
        assertNull(shadowOf(main).nextStartedActivity)
        waitFor("home page") { main.supportFragmentManager.fragments.any { it is HostFragment && it.isResumed } }
        // sessionMode 2 is taken as the authenticated state. The stub socket server must also
        // report user 10001, the seed user, as connected.
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }
        assertTrue(StubServers.socket().isConnected(10001))
    }
}
