package com.norrevex.yiper.data

/** The do-not-disturb state the backend stored: 1 on, 0 off. */
class DisturbResp(var no_disturb: Int = 0)
