/*
 * Drives two sign-out paths against the stub backend. In the first, the backend expires the
 * session while a settings screen sits paused behind the main screen. In the second, the user logs
 * out from the settings screen. Each test signs in, builds its screens and waits until the
 * application's sessionMode is 2 before acting. Both end in the shared check: the next started
 * screen is the login screen, the stored session is cleared to an empty string and the TCP socket
 * reports it is not connected.
 */
package com.norrevex.yiper.ui.login

import android.widget.Button
import com.norrevex.base.dlg.AuthErrorDialog
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.socket.TcpSocketManager
import com.norrevex.yiper.ui.profile.YiperSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTestSupport() {
    private fun assertLoggedOutToLoginScreen() {
        // nextStartedActivity reads and removes the oldest start intent the application shadow has
        // recorded, so the login screen has to be the next start recorded after sign-in.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YiperLoginActivity::class.java.name, next.component!!.className)
        assertEquals("", YiperPreferences.getSession())
        assertFalse(TcpSocketManager.isConnected)
    }

    /** J07: a session the backend rejects brings the relogin dialog to the front screen only. */
    @Test
    fun expiredSessionReloginDialog() {
        loginAs("15550001", "pass1234")
        // Set up and then paused, so this screen is in the background when the dialog comes; the
        // test still expects it to finish.
        val background = Robolectric.buildActivity(YiperSettingActivity::class.java).setup().pause().get()
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        // The session is expired only after this wait, so the wait labelled socket auth has
        // finished before the backend rejects the session.
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }

        StubServers.backend().expireSession(YiperPreferences.getSession())
        // After the expiry, this reload is the request the test expects the backend to reject, and
        // the rejection is what raises the AuthErrorDialog.
        YiperApplication.getInstance().loadUserInfo()
        waitFor("relogin dialog") { ShadowDialog.getLatestDialog() is AuthErrorDialog }
        // The background screen is already finishing while main is not, so only the front screen
        // keeps the dialog.
        assertTrue(background.isFinishing)
        assertFalse(main.isFinishing)

        // android.R.id.button1 is the dialog's positive button; clicking it must finish main as
        // well and lead to the login screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        assertTrue(main.isFinishing)
        assertLoggedOutToLoginScreen()
    }

    /** J08: logging out from the settings screen. */
    @Test
    fun logoutFromSettings() {
        loginAs("15550001", "pass1234")
        // Main is paused so that settings, built after it, is the front screen when logout is
        // tapped.
        Robolectric.buildActivity(YiperMainActivity::class.java).setup().pause()
        val settings = Robolectric.buildActivity(YiperSettingActivity::class.java).setup().get()
        waitFor("socket auth") { YiperApplication.getInstance().sessionMode == 2 }

        settings.findViewById<Button>(R.id.logout_btn)!!.performClick()
        assertTrue(settings.isFinishing)
        assertLoggedOutToLoginScreen()
    }
}
