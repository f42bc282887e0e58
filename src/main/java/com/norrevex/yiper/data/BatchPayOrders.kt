/*
 * Wraps the check results of several pay orders in one answer.
 */
package com.norrevex.yiper.data

class BatchPayOrders(var orders: List<BatchPayCheckInfo>? = null)
