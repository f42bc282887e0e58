package com.norrevex.yiper.data

/** Extra profile fields of a user. */
class UserExtend(var vip: Int = 0, var vip_expire_time: Long = 0, var region_code: String = "")
