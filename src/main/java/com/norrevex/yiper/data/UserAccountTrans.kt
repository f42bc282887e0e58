package com.norrevex.yiper.data

/** One change of an account: what it was, the amount (negative when spent) and when. */
class UserAccountTrans(
    var id: Long = 0,
    var info: String? = null,
    var amount: Float = 0f,
    var create_time: Long = 0,
    var extend: UserAccountTransExtend = UserAccountTransExtend(),
)

/** The gift of a gift transaction, or the seconds of a call. */
class UserAccountTransExtend(var gift_icon: String? = null, var duration: Int = 0)
