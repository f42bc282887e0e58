package com.norrevex.yiper.data.event

/** The user became VIP. */
class YiperEventVIPSuccess
