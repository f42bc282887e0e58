/*
 * Checks the first-recharge offer opened from the floating layout on the main screen. The test
 * covers the countdown text, the package's coins and prices, the muted video that plays on its
 * own, the tap that opens the pay handler, and the close button. The test holds no reference to
 * the offer view the tap adds, so findOffer searches the content view tree for it.
 */
package com.norrevex.yiper.ui.pay

import android.view.View
import android.widget.TextView
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.ui.lottery.FirstChargeView
import com.norrevex.yiper.ui.media.video.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersTest : PayTestSupport() {
    private fun main() = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()

    /** J32: the first-recharge offer on the main screen: countdown, muted video, the package to the pay handler. */
    @Test
    fun firstChargeOffer() {
        loginAs("15550001", "pass1234")
        val main = main()
        val float = main.view<View>(R.id.lottery_lay)
        waitFor("offer button") { float.visibility == View.VISIBLE }
        (float as android.view.ViewGroup).getChildAt(0).performClick()
        val offer = findOffer(main.view<View>(android.R.id.content))!!
        val countDown = offer.view<TextView>(R.id.count_down_text)
        waitFor("countdown") { countDown.text.isNotEmpty() }
        // The countdown must show 23 or 24 hours, so the offer ends about a day out; the message
        // argument puts the actual text into a failure.
        assertTrue(countDown.text.toString(), Regex("Ends in 2[34]:\\d\\d:\\d\\d").matches(countDown.text))
        assertEquals("120", offer.view<TextView>(R.id.pay_option_coins).text.toString())
        assertEquals("$0.99", offer.view<TextView>(R.id.pay_option_price).text.toString())
        assertEquals("$1.99", offer.view<TextView>(R.id.pay_option_discount).text.toString())
        val player = offer.view<VideoPlayerView>(R.id.media_player_view).player!!
        // Volume 0f means muted; playWhenReady true means playback starts on its own once the
        // media is ready.
        assertEquals(0f, player.volume)
        assertTrue(player.playWhenReady)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("media/first_charge.mp4"))
        // The player's duration is not positive until the media is prepared, so a positive value
        // shows the local file loaded.
        waitFor("video loaded") { player.duration > 0 }

        offer.view<View>(R.id.pay_option_lay).performClick()
        assertPayHandler(1, YiperPayHandlerActivity.FROM_FIRST_CHARGE_FLOAT)
        offer.view<View>(R.id.close).performClick()
        // Null when either the offer or its direct container has been detached, which is how the
        // close is confirmed.
        assertNull(offer.parent?.parent)
    }

    /**
     * Depth-first search that returns the first FirstChargeView met in child order, or null when
     * the tree holds none; the caller's !! turns null into a failure.
     */
    private fun findOffer(view: View): FirstChargeView? = when (view) {
        is FirstChargeView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findOffer(view.getChildAt(it)) }
        else -> null
    }
}
