package com.norrevex.yiper.socket

import com.auvchat.proto.club9.Club9Common
import com.norrevex.yiper.socket.rsp.SocketRsp
import io.reactivex.Observable

/** Asks the socket server for the online status of users; answered with a GetUserOnlineTimeRsp. */
object OnlineStatusRequest {
    @JvmStatic
    fun request(uids: List<Long>): Observable<SocketRsp> = TcpSocketManager.send(Club9Common.Packet.newBuilder()
        .setGetUserOnlineTimeReq(Club9Common.GetUserOnlineTimeReq.newBuilder().addAllUids(uids)))
}
