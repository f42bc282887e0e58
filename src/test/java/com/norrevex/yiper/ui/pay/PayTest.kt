/*
 * Exercises the recharge flow against the stub backend. It covers the fetched and cached pay
 * options, the prompt dialog and its one-at-a-time rule, and the pay handler's pay modes with the
 * unpaid order each pay tap creates. It also covers the order check that follows the backend's
 * paid state and the prompt screen started from a match. Dialogs are found in ShadowDialog's shown
 * list, and the pay handler is built directly from an intent holding a package and a source.
 * Results are read back from the backend, the pending checks in YiperPreferences, toasts and the
 * static payOptions on YiperActivity.
 */
package com.norrevex.yiper.ui.pay

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.data.event.YiperEventPaySuccess
import com.norrevex.yiper.data.event.YiperEventPromptRecharge
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import com.norrevex.yiper.ui.promotion.dialog.PromptRechargeDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Counts the pay-success events, which every answered order check posts. */
class PaySuccessCounter {
    /**
     * Stays 0 until the instance is registered on the app's event bus; the order-check test
     * expects 1 after an unpaid check and 2 after a paid one.
     */
    var count = 0

    /**
     * With no thread mode given, the event is delivered on the thread that posts it.
     */
    @Subscribe
    fun onEvent(event: YiperEventPaySuccess) {
        count++
    }
}

@RunWith(RobolectricTestRunner::class)
class PayTest : PayTestSupport() {
    /**
     * Finds the loading dialog by its message text rather than its class; the shown list keeps
     * dismissed dialogs, so this still returns it after it closes and callers check isShowing.
     */
    private fun loadingDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.findViewById<TextView>(android.R.id.message)?.text?.toString() == RuntimeEnvironment.getApplication().getString(R.string.yiper_string_loading)
    }

    /**
     * Unlike the loading lookup this filters on isShowing, so it returns null once the prompt is
     * closed.
     */
    private fun promptDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is PromptRechargeDialog && it.isShowing }

    private fun payHandler(packageId: Int, fromType: Int): YiperPayHandlerActivity {
        // The CoinChargeData carries only id and name; these are the same two extras that
        // assertPayHandler reads back.
        val intent = Intent(RuntimeEnvironment.getApplication(), YiperPayHandlerActivity::class.java)
            .putExtra("coinChargeData", CoinChargeData(id = packageId, name = "$packageId")).putExtra("fromType", fromType)
        return Robolectric.buildActivity(YiperPayHandlerActivity::class.java, intent).setup().get()
    }

    /** J25: options are fetched and cached; the prompt lists the popup packages; a package opens the pay handler. */
    @Test
    fun rechargePromptOpensPayHandler() {
        loginAs("15550001", "pass1234")
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        // The main screen fetches the options on its own; waiting for that first fetch lets the
        // test clear the cache without the fetch refilling it afterwards.
        waitFor("pay options cached") { YiperActivity.payOptions != null }

        // With the cache empty, showRechargeDialog has to fetch again, and that fetch is what
        // shows the loading dialog.
        YiperActivity.payOptions = null
        main.showRechargeDialog(13)
        // The loading dialog is up at once, before the fetch answers, and must be hidden by the
        // time the prompt appears.
        assertTrue(loadingDialog()!!.isShowing)
        waitFor("prompt dialog") { promptDialog() != null }
        assertFalse(loadingDialog()!!.isShowing)
        val list = promptDialog()!!.view<RecyclerView>(R.id.recharge_recyclerview)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("$0.99", list.row(0).view<TextView>(R.id.price_text).text.toString())
        // Row 1 opens package 2, and the source 13 given to showRechargeDialog reaches the handler
        // unchanged.
        list.row(1).performClick()
        assertPayHandler(2, 13)

        // A prompt while one shows adds none; the event reaches the front screen once it is closed.
        YiperApplication.getEventBus().post(YiperEventPromptRecharge(16))
        // The shown list also counts dismissed dialogs, so 1 means the second request made no
        // dialog at all.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is PromptRechargeDialog })
        promptDialog()!!.view<TextView>(R.id.recharge_closed).performClick()
        // Nothing appears after the close either, so the earlier request was not held back until
        // now.
        assertNull(promptDialog())
        YiperApplication.getEventBus().post(YiperEventPromptRecharge(16))
        // Two in the list now: the closed prompt and the new one, which is showing.
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is PromptRechargeDialog })
        assertTrue(promptDialog() != null)
    }

    /** The mended slip: a fetch that cannot prompt (no source) still closes the loading dialog. */
    @Test
    fun promptWithoutSourceClosesLoading() {
        loginAs("15550001", "pass1234")
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        waitFor("pay options cached") { YiperActivity.payOptions != null }
        YiperActivity.payOptions = null
        // The source 0 case: the options are still fetched and cached below, but no prompt may
        // open.
        main.showRechargeDialog(0)
        waitFor("options fetched") { YiperActivity.payOptions != null }
        // loadingDialog() must have been shown or the !! fails; the wait ends only once that
        // dialog is hidden.
        waitFor("loading closed") { !loadingDialog()!!.isShowing }
        assertNull(promptDialog())
    }

    /** J26: pay modes of a package, an unpaid order per tap; Google answers unavailable, the card goes to the pay page. */
    @Test
    fun payHandlerCreatesOrders() {
        // A new user keeps orders and pending checks left by other tests out of this one.
        val uid = loginNew("pay-handler-user")
        // A package the store would sell: without the store only the card is offered.
        val storePackage = payHandler(1, 13).view<RecyclerView>(R.id.recharge_recyclerview)
        waitFor("pay modes of package 1") { storePackage.adapter!!.itemCount == 1 }
        assertTrue((storePackage.row(0) as TextView).text.startsWith("Card"))

        val pay = payHandler(2, 13)
        val modes = pay.view<RecyclerView>(R.id.recharge_recyclerview)
        waitFor("pay modes of package 2") { modes.adapter!!.itemCount == 2 }
        // Pay is tapped before any row is tapped; the order it creates has pay_mode 4, and the
        // toast is Google's unavailable text.
        pay.view<TextView>(R.id.pay_lay).performClick()
        waitFor("Google answer") { ShadowToast.getTextOfLatestToast() == pay.getString(R.string.yiper_string_google_pay_unavailable) }
        // currentOrderId is the order created by the last pay tap; it exists, unpaid, even though
        // Google could not take it.
        val googleOrder = backend.order(YiperApplication.currentOrderId)!!
        assertEquals(4, googleOrder["pay_mode"].asInt)
        assertFalse(googleOrder["paid"].asBoolean)
        // The Google order adds no pending check; only the card order below does.
        assertNull(YiperPreferences.getCheckOrders())

        // Row 1 selects the card, so the next order has pay_mode 1.
        modes.row(1).performClick()
        pay.view<TextView>(R.id.pay_lay).performClick()
        val page = waitForStart(H5PageAc::class.java)
        val order = backend.order(YiperApplication.currentOrderId)!!
        assertEquals(uid, order["uid"].asLong)
        assertEquals(1, order["pay_mode"].asInt)
        // The source 13 is stored on the order as the string "13".
        assertEquals("13", order["source_type"].asString)
        assertFalse(order["paid"].asBoolean)
        // The pay page URL ends with this order's id, so the page pays exactly this order.
        assertTrue(page.getStringExtra(H5PageAc.KEY_URL)!!.endsWith("page/pay?order=" + order["id"].asString))
        // The card order is now the only pending check, keyed by its id.
        assertEquals(setOf(order["id"].asLong), YiperPreferences.getCheckOrders().orders.keys)
    }

    /** J27: unpaid orders stay pending; a paid one is removed once with one toast and refreshes options and user; a failed check toasts the delay. */
    @Test
    fun orderCheckFollowsBackendState() {
        val uid = loginNew("order-check-user")
        val api = YiperApplication.getInstance().profileApi
        // The order is created through the API and blocked on, so it exists on the backend before
        // the pending list names it.
        val orderId = api.createOrder(1, 2, "{\"source_type\":\"10\"}").blockingFirst().data["order"]!!.order_id
        // The pending order is stored before the pay handler is built, so the check already runs
        // as the screen first starts; each later pause and resume runs it again.
        YiperPreferences.addCheckOrder(orderId.toLong(), 1)
        val counter = PaySuccessCounter().also { YiperApplication.getEventBus().register(it) }
        val controller = Robolectric.buildActivity(YiperPayHandlerActivity::class.java).setup()

        // An unpaid answer still posts the event, but it leaves the order pending and shows no
        // toast.
        waitFor("unpaid check") { counter.count == 1 }
        assertEquals(setOf(orderId.toLong()), YiperPreferences.getCheckOrders().orders.keys)
        assertNull(ShadowToast.getTextOfLatestToast())

        assertTrue(backend.markOrderPaid(orderId))
        // Pausing and resuming repeats the check, now against the paid order.
        controller.pause().resume()
        waitFor("paid check") { counter.count == 2 }
        assertTrue(YiperPreferences.getCheckOrders().orders.isEmpty())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yiper_string_recharge_success), ShadowToast.getTextOfLatestToast())
        // The new user's balance becomes 120, matching the 120 coins the backend credits for
        // package 1.
        waitFor("user synced") { YiperApplication.getInstance().user.balance == 120f }
        // The refreshed options must hold no popup package with group_id "1".
        waitFor("options refreshed") { YiperActivity.payOptions?.popup?.none { it.group_id == "1" } == true }
        assertEquals(120L, backend.coinsOf(uid))
        // With the pending set now empty, another check must add no toast and no event: the counts
        // stay at 1 toast and 2 events.
        controller.pause().resume()
        waitFor("idle") { true }
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(2, counter.count)

        val second = api.createOrder(1, 3, "{}").blockingFirst().data["order"]!!.order_id
        YiperPreferences.addCheckOrder(second.toLong(), 1)
        // The next pay/check request fails; the order stays pending and the delay toast is shown.
        backend.failNext("pay/check")
        controller.pause().resume()
        waitFor("delay toast") { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.yiper_string_recharge_delay) }
        assertEquals(setOf(second.toLong()), YiperPreferences.getCheckOrders().orders.keys)
        YiperApplication.getEventBus().unregister(counter)
    }

    /** J31: the match screen's top-up opens the prompt screen; closing the prompt closes it. */
    @Test
    fun promptRechargeScreen() {
        loginAs("15550001", "pass1234")
        val app = RuntimeEnvironment.getApplication()
        // Started from the application context; the intent it records is then taken by
        // waitForStart and used to build the screen.
        YiperPromptRechargeActivity.start(app, 20001L)
        val screen = Robolectric.buildActivity(YiperPromptRechargeActivity::class.java, waitForStart(YiperPromptRechargeActivity::class.java)).setup().get()
        waitFor("prompt dialog") { promptDialog() != null }
        promptDialog()!!.view<RecyclerView>(R.id.recharge_recyclerview).row(0).performClick()
        // A package tapped here reaches the handler with FROM_MATCHING as its source.
        assertPayHandler(1, YiperPayHandlerActivity.FROM_MATCHING)
        promptDialog()!!.view<TextView>(R.id.recharge_closed).performClick()
        // Closing the prompt also finishes the screen that hosts it.
        assertTrue(screen.isFinishing)
    }
}
