package com.norrevex.yiper.ui.call

/** Holds what to do once a call screen that interrupted something (such as matching) closes. */
object CallManager {
    private var callback: (() -> Unit)? = null

    @JvmStatic
    fun setCallback(action: (() -> Unit)?) {
        callback = action
    }

    /** A call screen closed with no call going on: the held action runs (it may clear itself). */
    @JvmStatic
    fun onCallUiClosed() {
        callback?.invoke()
    }
}
