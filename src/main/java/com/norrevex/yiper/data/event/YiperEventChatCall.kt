package com.norrevex.yiper.data.event

import com.norrevex.yiper.data.ChatCall

/** A call's state changed. */
class YiperEventChatCall(private val chatCall: ChatCall?) {
    fun getChatCall(): ChatCall? = chatCall
}
