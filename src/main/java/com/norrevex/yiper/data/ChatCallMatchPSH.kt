package com.norrevex.yiper.data

import com.auvchat.proto.club9.Club9Call

/** A match found for this user: the call and the matched user. */
class ChatCallMatchPSH(val call: ChatCall, val match_user: User) {
    companion object {
        @JvmStatic
        fun fromProtoObj(psh: Club9Call.ChatCallMatchPSH): ChatCallMatchPSH {
            val user = User().apply {
                uid = psh.matchUser.uid; nick_name = psh.matchUser.nickName
                avatar_url = psh.matchUser.avatarUrl; gender = psh.matchUser.gender
            }
            return ChatCallMatchPSH(ChatCall.fromProtoObj(psh.call)!!, user)
        }
    }
}
