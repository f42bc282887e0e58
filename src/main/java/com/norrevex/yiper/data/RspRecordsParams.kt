package com.norrevex.yiper.data

/** A page of records: page number, total count and whether more pages follow. */
class RspRecordsParams<T>(var page: Int = 1, var total: Int = 0, var has_more: Boolean = false, var records: MutableList<T>? = null)
