package com.norrevex.yiper.data

/** The pending pay orders by id. */
class PayCheckOrders(var orders: MutableMap<Long, PayCheckOrder> = HashMap())
