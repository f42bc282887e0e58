package com.norrevex.yiper.socket

/** The socket connection changed state. */
class SocketEvent(val state: ConnectionState) {
    enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED }
}
