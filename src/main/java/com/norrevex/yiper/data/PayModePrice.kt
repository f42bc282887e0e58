package com.norrevex.yiper.data

/** One way to pay a package, with its price. */
class PayModePrice(var pay_mode: Int = 0, var source_mode: Int = 0, var name: String = "", var icon: String = "", var price: String = "")
