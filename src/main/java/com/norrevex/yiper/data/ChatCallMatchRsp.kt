package com.norrevex.yiper.data

import com.auvchat.proto.club9.Club9Call

/** The answer to a match request: how many are waiting to be matched. */
class ChatCallMatchRsp(var waitCount: Int = 0) {
    companion object {
        @JvmStatic
        fun fromProtoObj(rsp: Club9Call.ChatCallMatchRsp?): ChatCallMatchRsp? = rsp?.let { ChatCallMatchRsp(it.waitCount) }
    }
}
