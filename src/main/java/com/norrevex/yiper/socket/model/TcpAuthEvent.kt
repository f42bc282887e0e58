package com.norrevex.yiper.socket.model

/** Asks for the socket to authenticate again. */
class TcpAuthEvent
