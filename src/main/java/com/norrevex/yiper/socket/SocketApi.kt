package com.norrevex.yiper.socket

import com.auvchat.proto.club9.Club9Call
import com.auvchat.proto.club9.Club9Common
import com.norrevex.yiper.socket.rsp.SocketRsp
import io.reactivex.Observable

/** Matching requests over the socket (operations on a call: CallRequestApi). */
object SocketApi {
    /** Asks to be matched; answered with ChatCallMatchRsp, a match comes as ChatCallMatchPSH. */
    fun matchRequest(type: Int): Observable<SocketRsp> =
        TcpSocketManager.send(Club9Common.Packet.newBuilder().setChatCallMatchReq(Club9Call.ChatCallMatchReq.newBuilder().setType(type)))

    /** Stops matching; answered with a CommonRsp. */
    fun cancelMatch(): Observable<SocketRsp> =
        TcpSocketManager.send(Club9Common.Packet.newBuilder().setCancelChatCallMatchReq(Club9Call.CancelChatCallMatchReq.newBuilder()))
}
