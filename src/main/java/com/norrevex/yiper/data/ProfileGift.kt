package com.norrevex.yiper.data

/** A gift kind a user received, with how many. */
class ProfileGift(var id: Long = 0, var name: String = "", var icon: String = "", var total_count: Int = 0)
