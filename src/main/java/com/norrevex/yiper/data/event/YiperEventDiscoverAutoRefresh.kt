package com.norrevex.yiper.data.event

/** The discover list should load again. */
class YiperEventDiscoverAutoRefresh
