package com.norrevex.yiper.data.event

/** The user's profile pictures or videos changed. */
class YiperEventUserPicsUpdate
