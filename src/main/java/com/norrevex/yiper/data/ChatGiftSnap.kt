package com.norrevex.yiper.data

/**
 * The content of a gift message (type 6): the gift's fields, the receiver, how many, and what the
 * gift was sent on (gift_type, with source_id: the post for GIFT_TYPE_FEED).
 */
class ChatGiftSnap(
    var snap_type: Int = 0,
    var gift_id: Long = 0,
    var to_uid: Long = 0,
    var count: Int = 1,
    var min_duration: Int = 0,
    var max_duration: Int = 0,
    var name: String = "",
    var icon: String = "",
    var animation_type: Int = 0,
    var animation_url: String = "",
    var price: Int = 0,
    var value: Int = 0,
    var gift_type: Int = 0,
    var source_id: Long = 0,
) {
    companion object {
        const val GIFT_TYPE_CHAT = 0
        const val GIFT_TYPE_FEED = 2
    }
}
