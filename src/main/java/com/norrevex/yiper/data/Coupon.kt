package com.norrevex.yiper.data

/** A coupon; type 1 is an experience card for a free video call. */
class Coupon(var id: Long = 0, var type: Int = 0, var name: String = "", var status: Int = 0, var expire_time: Long = 0)
