package com.norrevex.yiper.data.event

/** The logged-in user's data changed (fetched again or edited). */
class YiperEventProfileUserInfoChanged
