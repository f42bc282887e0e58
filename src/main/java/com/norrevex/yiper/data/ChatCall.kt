package com.norrevex.yiper.data

import com.auvchat.proto.club9.Club9Call
import com.auvchat.proto.club9.Club9Object
import com.norrevex.yiper.YiperApplication

/**
 * A video or voice call. status: 0 calling, 1 ringing, 2 connecting, 3 chatting; 4 and above
 * end it (4 no answer, 5 busy, 6 rejected, 7 cancelled, 9 ended with bye_reason).
 */
class ChatCall(
    var id: Long = 0,
    var chat_id: Long = 0,
    var media: Int = 0,
    var status: Int = 0,
    var bye_reason: Int = 0,
    var from: Long = 0,
    var to: Long = 0,
    var is_induce: Boolean = false,
    var source_type: Int = 0,
    var subscriber_id: Long = 0,
    var create_time: Long = 0,
    /** The caller as the call screens show it. */
    var from_user: User? = null,
) {
    val isEnd: Boolean
        get() = status >= 4

    /** True when this user started the call. */
    val isMeCalling: Boolean
        get() = from == YiperApplication.getInstance().userId

    fun hasVideo(): Boolean = media == 2

    companion object {
        @JvmStatic
        fun fromProtoObj(call: Club9Call.ChatCall?): ChatCall? = call?.let {
            ChatCall(it.id, it.chatId, it.media, it.status, it.byeReason, it.from, it.to, it.isInduce, it.sourceType, it.subscriberId, it.createTime,
                if (it.hasFromUser()) userOf(it.fromUser) else null)
        }

        @JvmStatic
        fun userOf(u: Club9Object.User): User = User().apply {
            uid = u.uid; nick_name = u.nickName; avatar_url = u.avatarUrl; gender = u.gender
        }
    }
}
