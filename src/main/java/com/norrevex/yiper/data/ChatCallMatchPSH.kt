package com.norrevex.yiper.data

import com.auvchat.proto.club9.Club9Call

/** A match found for this user: the call and the matched user. */
class ChatCallMatchPSH(val call: ChatCall, val match_user: User) {
    companion object {
        @JvmStatic
        fun fromProtoObj(psh: Club9Call.ChatCallMatchPSH): ChatCallMatchPSH {
            return ChatCallMatchPSH(ChatCall.fromProtoObj(psh.call)!!, ChatCall.userOf(psh.matchUser))
        }
    }
}
