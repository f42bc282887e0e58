package com.norrevex.yiper.data.event

/** A user was blocked or unblocked. */
class YiperEventBlockSync
