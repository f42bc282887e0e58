package com.norrevex.yiper.data.event

/** The logged-in user's profile changed. */
class YiperEventProfileUserInfoChanged
