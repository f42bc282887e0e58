package com.norrevex.yiper.socket

import com.auvchat.proto.club9.Club9Call
import com.auvchat.proto.club9.Club9Common
import com.norrevex.yiper.socket.rsp.SocketRsp
import io.reactivex.Observable

/** Chat-call requests over the socket. */
object CallRequestApi {
    /** An operation on a call (opt 1 pick up, 2 reject, 3 connect, 5 cancel, 9 sync); answered with the call. */
    fun sendCallAction(id: Long, chat_id: Long, media: Int, opt: Int = 9, subscriber_id: Long): Observable<SocketRsp> =
        TcpSocketManager.send(Club9Common.Packet.newBuilder().setChatCallReq(
            Club9Call.ChatCallReq.newBuilder().setId(id).setChatId(chat_id).setMedia(media).setOpt(opt).setSubscriberId(subscriber_id)))

    /** Reports what the user did with a call. */
    fun reportCallOperation(chatId: Long, chatCallId: Long, media: Int, action: Int, reject_reason: Int, call_duration: Int): Observable<SocketRsp> =
        TcpSocketManager.send(Club9Common.Packet.newBuilder().setChatCallReportReq(
            Club9Call.ChatCallReportReq.newBuilder().setId(chatId).setChatId(chatCallId).setMedia(media).setOpt(action)
                .setRejectReason(reject_reason).setCallDuration(call_duration)))
}
