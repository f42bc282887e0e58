/*
 * Covers the VIP and coin purchase screens. These are the membership dialog screen, the get-VIP
 * screen for a non-VIP and a VIP account, and the balance screen with its transactions list.
 * Screens started through their own start or launch helpers are built from the intent waitForStart
 * returns, so they get their extras the way a launch would pass them. Each package tap ends in
 * assertPayHandler with the expected package id and source. The VIP confirm dialog is taken as the
 * latest dialog and answered with its positive or negative button.
 */
package com.norrevex.yiper.ui.pay

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.UrlConfig
import com.norrevex.yiper.ui.home.view.VipBuyConfirmDialog
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.profile.TransactionsActivity
import com.norrevex.yiper.ui.profile.YiperBalanceActivity
import com.norrevex.yiper.ui.profile.YiperGetVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VipCoinsTest : PayTestSupport() {
    /**
     * as? gives null when the latest dialog is of another type, so the callers' !! fails when no
     * confirm dialog is shown.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog() as? VipBuyConfirmDialog

    private fun getVip(): YiperGetVipActivity {
        // A main screen is built only to launch from; waitForStart then takes the intent it
        // started.
        YiperGetVipActivity.start(Robolectric.buildActivity(YiperMainActivity::class.java).setup().get())
        return Robolectric.buildActivity(YiperGetVipActivity::class.java, waitForStart(YiperGetVipActivity::class.java)).setup().get()
    }

    /** J28: the membership dialog shows the benefits and the VIP packages; a package opens the pay handler. */
    @Test
    fun membershipDialogOpensPayHandler() {
        loginAs("15550001", "pass1234")
        val host = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        // The first number passed here comes back as the handler's fromType 11 below; the second
        // is not checked.
        GetMemberShipDialogActivity.launch(host, 11, 3)
        val dialog = Robolectric.buildActivity(GetMemberShipDialogActivity::class.java, waitForStart(GetMemberShipDialogActivity::class.java)).setup().get()
        val packages = dialog.view<RecyclerView>(R.id.vip_layout)
        waitFor("VIP packages") { packages.adapter?.itemCount == 2 }
        assertEquals(4, dialog.view<RecyclerView>(R.id.top_recycler_view).adapter!!.itemCount)
        // Row 1 is the 30-day package, which opens package 12.
        assertEquals("VIP 30 days", packages.row(1).view<TextView>(R.id.coin).text.toString())
        packages.row(1).performClick()
        assertPayHandler(12, 11)
        // Choosing a package finishes the dialog screen.
        assertTrue(dialog.isFinishing)

        // Launched without the numbers this time; only cancel is checked.
        GetMemberShipDialogActivity.launch(host)
        val second = Robolectric.buildActivity(GetMemberShipDialogActivity::class.java, waitForStart(GetMemberShipDialogActivity::class.java)).setup().get()
        second.view<View>(R.id.cancel).performClick()
        assertTrue(second.isFinishing)
    }

    /** J29: a non-VIP buys at once and must confirm leaving; the terms line opens the privacy page. */
    @Test
    fun getVipScreenForNonVip() {
        loginAs("15550001", "pass1234")
        val screen = getVip()
        val packages = screen.view<RecyclerView>(R.id.vip_layout)
        waitFor("VIP packages") { packages.adapter?.itemCount == 2 }
        packages.row(0).performClick()
        // A non-VIP gets no confirm step between the tap and the pay handler, and this screen
        // passes source 8.
        assertPayHandler(11, 8)

        screen.view<View>(R.id.agreement).performClick()
        assertEquals(UrlConfig.getPrivacyEnUrl(), waitForStart(H5PageAc::class.java).getStringExtra(H5PageAc.KEY_URL))

        screen.view<View>(R.id.back).performClick()
        // When leaving, the positive button keeps the user on the screen and the negative one
        // finishes it; the back view and onBackPressed both ask first.
        confirmDialog()!!.view<Button>(android.R.id.button1).performClick()
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        confirmDialog()!!.view<Button>(android.R.id.button2).performClick()
        assertTrue(screen.isFinishing)
    }

    /** J29 rule: a VIP buying again confirms first (no thanks buys nothing) and leaves without asking. */
    @Test
    fun getVipScreenForVip() {
        loginAs("15550002", "pass1234")
        val screen = getVip()
        val packages = screen.view<RecyclerView>(R.id.vip_layout)
        waitFor("VIP packages") { packages.adapter?.itemCount == 2 }
        packages.row(1).performClick()
        // For a VIP the confirm dialog comes before buying; its negative button starts no screen.
        confirmDialog()!!.view<Button>(android.R.id.button2).performClick()
        assertNull(nextStarted())
        packages.row(1).performClick()
        confirmDialog()!!.view<Button>(android.R.id.button1).performClick()
        assertPayHandler(12, 8)
        // A VIP leaves without being asked.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** J30: balance, coin packages, the first-recharge offer and the coin account's transactions (an anchor's earnings are not among them). */
    @Test
    fun balanceScreen() {
        loginAs("15550002", "pass1234")
        // The screen is expected to show the fetched balance of 300 in place of the 0f passed
        // here.
        YiperBalanceActivity.launch(Robolectric.buildActivity(YiperMainActivity::class.java).setup().get(), 0f)
        val screen = Robolectric.buildActivity(YiperBalanceActivity::class.java, waitForStart(YiperBalanceActivity::class.java)).setup().get()
        val account = screen.view<TextView>(R.id.account)
        waitFor("balance") { account.text.toString() == "300" }
        val packages = screen.view<RecyclerView>(R.id.charge_recyclerview)
        waitFor("coin packages") { packages.adapter?.itemCount == 3 }
        packages.row(2).performClick()
        // Row 2 opens package 3, with this screen's source 10.
        assertPayHandler(3, 10)

        val offer = screen.view<View>(R.id.recharge_lay)
        assertEquals(View.VISIBLE, offer.visibility)
        assertEquals("60 coins", screen.view<TextView>(R.id.first_name).text.toString())
        assertEquals("$0.99", screen.view<TextView>(R.id.first_price).text.toString())
        offer.performClick()
        // The first-recharge offer opens package 1 with source 0, not the list's 10.
        assertPayHandler(1, 0)

        screen.view<View>(R.id.more_trans).performClick()
        val trans = Robolectric.buildActivity(TransactionsActivity::class.java, waitForStart(TransactionsActivity::class.java)).setup().get()
        val list = trans.view<RecyclerView>(R.id.trans_list)
        waitFor("transactions") { list.adapter?.itemCount == 3 }
        // Rows follow list order: row 0 shows the gift icon, row 1 is a call costing 60 coins over
        // 2 minutes 5 seconds, and row 2 is a credit of 400.
        val call = list.row(1)
        assertEquals("Video call with Lily", call.view<TextView>(R.id.title).text.toString())
        assertEquals("-60.00", call.view<TextView>(R.id.price).text.toString())
        assertEquals("Duration 00:02:05", call.view<TextView>(R.id.video_time).text.toString())
        assertEquals("+ 400.00", list.row(2).view<TextView>(R.id.price).text.toString())
        assertEquals(View.VISIBLE, list.row(0).view<View>(R.id.gift_icon).visibility)

        // A second account signs in within the same test; its transactions screen is built
        // directly, with no launch intent.
        loginAs("15551001", "anchor1")
        val none = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get().view<RecyclerView>(R.id.trans_list)
        // The list stays empty, so the wait is on its parent gaining a second child, which the
        // test takes as the empty state being shown.
        waitFor("no coin transactions") { (none.parent as android.view.ViewGroup).childCount == 2 }
        assertEquals(0, none.adapter!!.itemCount)
    }
}
