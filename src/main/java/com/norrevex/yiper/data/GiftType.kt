package com.norrevex.yiper.data

/** A tab of gifts. */
class GiftType(var id: Long = 0, var name: String = "", var gifts: List<Gift>? = null) {
    val giftList: List<Gift>
        get() = gifts ?: emptyList()
}
