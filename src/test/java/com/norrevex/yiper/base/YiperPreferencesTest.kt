/*
 * Robolectric tests of YiperPreferences. They cover pending pay orders stored as JSON in the user
 * preferences, the per-flag first-time-today check, and the secret key falling back to the app key
 * after the user info is cleared.
 */
package com.norrevex.yiper.base

import com.norrevex.util.JsonUtils
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.PayCheckOrder
import com.norrevex.yiper.data.PayCheckOrders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YiperPreferencesTest {
    @Test
    fun pendingPayOrdersArePrunedAfterTwoDaysAndRemovedOnce() {
        // Two days and one second before now, so this order is just past the two-day limit.
        val old = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L - 1000
        val orders = PayCheckOrders(hashMapOf(7L to PayCheckOrder(7, old, 4)))
        YiperApplication.getInstance().getUserPrefs().edit()
            .putString("yiper_pay_order_check_upload_adjust", JsonUtils.toJson(orders)).commit()
        // Adding order 8 is what prunes the stale order 7; afterwards only 8 remains.
        YiperPreferences.addCheckOrder(8L, 1)

        assertEquals(setOf(8L), YiperPreferences.getCheckOrders().orders.keys)
        assertNull(YiperPreferences.removeCheckOrder(7L))
        assertEquals(1, YiperPreferences.removeCheckOrder(8L)!!.pay_res)
        // Removing returns the order once, then null on a second try.
        assertNull(YiperPreferences.removeCheckOrder(8L))
    }

    @Test
    fun firstTimeTodayIsTrueOncePerFlag() {
        assertTrue(YiperPreferences.isFirstTimeToday("notice"))
        assertFalse(YiperPreferences.isFirstTimeToday("notice"))
        assertTrue(YiperPreferences.isFirstTimeToday("other"))
    }

    @Test
    fun clearedUserFallsBackToTheAppKey() {
        YiperPreferences.setSession("s1")
        YiperPreferences.setSecretKey("k1")
        YiperPreferences.clearMyUserInfo()
        // With the user cleared, the secret key falls back to UrlConfig's app key and the app no
        // longer counts as logged in.
        assertEquals(UrlConfig.getAppKey(), YiperPreferences.getSecretKey())
        assertFalse(YiperApplication.getInstance().isLoggedIn())
    }
}
