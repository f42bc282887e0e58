package com.norrevex.yiper

import android.view.View
import com.norrevex.yiper.ui.login.YiperLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /** J01: with no stored session the launcher hands over to the login screen. */
    @Test
    fun freshInstallOpensLogin() {
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(YiperLoginActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        val login = Robolectric.buildActivity(YiperLoginActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.google_login_view)!!.visibility)
    }
}
