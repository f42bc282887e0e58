package com.norrevex.yiper.socket

import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.UrlConfig

/** The app's one socket connection, to the configured socket server, while a user is logged in. */
class SocketManager private constructor() {
    fun connect() {
        if (YiperApplication.getInstance().isLoggedIn()) {
            TcpSocketManager.connect(UrlConfig.getSocketHost(), UrlConfig.getSocketPort())
        }
    }

    fun disconnect() = TcpSocketManager.disconnect()

    companion object {
        private val instance = SocketManager()

        @JvmStatic
        fun getInstance(): SocketManager = instance
    }
}
