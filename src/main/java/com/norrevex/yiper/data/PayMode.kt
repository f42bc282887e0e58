package com.norrevex.yiper.data

import com.google.gson.annotations.SerializedName

/** A package's pay details: its name and the ways it can be paid. */
class PayMode(
    var id: Int = 0,
    var payName: String = "",
    @SerializedName("is_vip") var isVip: Boolean = false,
    var google_prod_id: String = "",
    var pay_mode_prices: List<PayModePrice>? = null,
) {
    var order_id: String = ""

    fun setOrderId(orderId: String) {
        order_id = orderId
    }
}
