package com.norrevex.yiper.socket.model

/** The socket server accepted the session; authType 2 is a logged-in user. */
class SocketAuthSuccess(val authType: Int)
