package com.norrevex.yiper.data

/** A conversation with one user on the socket server. */
class Chatbox(var id: Long = 0, var uid: Long = 0)
