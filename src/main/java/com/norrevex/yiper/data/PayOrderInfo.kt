package com.norrevex.yiper.data

/** A pay order as the backend reports it after a check. */
class PayOrderInfo(var id: Long = 0, var account_type: Int = 0, var base_total_price: Double = 0.0, var base_currency: String = "", var status: Int = 0)
