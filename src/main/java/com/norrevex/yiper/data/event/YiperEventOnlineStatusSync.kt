package com.norrevex.yiper.data.event

/** New online statuses of users are cached in the app. */
class YiperEventOnlineStatusSync
