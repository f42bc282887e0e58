package com.norrevex.yiper.socket

/** Holds the requests made before the socket was authenticated and sends them once it is. */
object SocketSessionManager {
    private val waiting = ArrayList<() -> Unit>()

    @Synchronized
    fun whenAuthenticated(send: () -> Unit) {
        if (TcpSocketManager.authenticated) send() else waiting.add(send)
    }

    @JvmStatic
    fun onAuthSuccess() {
        val sends = synchronized(this) { ArrayList(waiting).also { waiting.clear() } }
        sends.forEach { it() }
    }
}
