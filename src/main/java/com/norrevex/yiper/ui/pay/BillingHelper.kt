package com.norrevex.yiper.ui.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.ThirdPayInfo

/**
 * Google Play billing: the store's prices of the packages, and the purchase of an order. Without
 * the store, prices are unknown (null) and a purchase says Google Play is unavailable.
 */
object BillingHelper : PurchasesUpdatedListener {
    private var client: BillingClient? = null
    private var connected = false
    private val skuDetails = HashMap<String, SkuDetails>()
    private val main = Handler(Looper.getMainLooper())

    fun isConnected() = connected

    fun connect(activity: Activity) {
        val billing = client ?: BillingClient.newBuilder(activity.applicationContext)
            .setListener(this).enablePendingPurchases().build().also { client = it }
        billing.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connected = result.responseCode == BillingClient.BillingResponseCode.OK
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        })
    }

    /** The store's details of a product, or null when the store does not know it. */
    fun querySkuDetails(sku: String, callback: (SkuDetails?) -> Unit) {
        skuDetails[sku]?.let { callback(it); return }
        val billing = client
        if (billing == null || !connected) {
            callback(null)
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.INAPP).build()
        billing.querySkuDetailsAsync(params) { _, list ->
            val details = list?.firstOrNull()
            if (details != null) skuDetails[sku] = details
            main.post { callback(details) }
        }
    }

    /** Starts the store's purchase of the order's product; the order is then checked like others. */
    fun pay(info: ThirdPayInfo, activity: Activity) {
        val details = skuDetails[info.google_prod_id]
        val billing = client
        if (billing == null || !connected || details == null) {
            ToastUtils.show(R.string.yiper_string_google_pay_unavailable)
            return
        }
        YiperPreferences.addCheckOrder(info.order_id.toLong(), YiperPayHandlerActivity.PAY_MODE_GOOGLE_PAY)
        billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details)
            .setObfuscatedAccountId(info.order_id).build())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
    }
}
