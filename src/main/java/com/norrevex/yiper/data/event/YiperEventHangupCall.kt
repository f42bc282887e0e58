package com.norrevex.yiper.data.event

/** A call ended (it may have used up an experience card). */
class YiperEventHangupCall(val callId: Long = 0)
