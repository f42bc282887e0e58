package com.norrevex.yiper.socket.rsp

import com.auvchat.proto.club9.Club9Common
import com.auvchat.proto.club9.Club9Common.Packet.BodyCase
import com.norrevex.util.ToastUtils

/** The socket server's answer to one request. */
class SocketRsp(val packet: Club9Common.Packet) {
    private val body: Any?
        get() = when (packet.bodyCase) {
            BodyCase.AUTH_RSP -> packet.authRsp
            BodyCase.COMMON_RSP -> packet.commonRsp
            BodyCase.CHAT_CALL_MATCH_RSP -> packet.chatCallMatchRsp
            BodyCase.CHAT_CALL_RSP -> packet.chatCallRsp
            BodyCase.GET_USER_ONLINE_TIME_RSP -> packet.getUserOnlineTimeRsp
            BodyCase.CREATE_CHATBOX_RSP -> packet.createChatboxRsp
            BodyCase.SEND_MSG_RSP -> packet.sendMsgRsp
            else -> null
        }

    /** The answer's body if it is of the given message class. */
    fun <T> getRsp(clazz: Class<T>): T? = body?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

    /** The common answer, sent for plain acknowledgements and for errors. */
    val commonRsp: Club9Common.CommonRsp?
        get() = if (packet.hasCommonRsp()) packet.commonRsp else null

    /** Shows the error of a failed common answer; true when there was one. */
    fun showCommonRspFailMsg(): Boolean {
        val rsp = commonRsp ?: return false
        if (rsp.code == 0) return false
        ToastUtils.show(rsp.msg)
        return true
    }
}
