package com.norrevex.yiper.data.event

/** The result of a Yandex sign-in: ack 0 with a token, 2 when access was denied. */
class YiperEventYandexLoginInfo(val ack: Int = 0, val access_token: String? = null, val access_denied: String = "")
