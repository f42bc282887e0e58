package com.norrevex.yiper.data

/** A pay order waiting for its result: its id, when it was made and how it was paid. */
class PayCheckOrder(var pay_order_id: Long = 0, var time: Long = 0, var pay_res: Int = 0)
