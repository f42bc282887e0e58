package com.norrevex.yiper.data

/** One order's check result: result 1 is paid. */
class BatchPayCheckInfo(var result: Int = 0, var order: PayOrderInfo? = null)
