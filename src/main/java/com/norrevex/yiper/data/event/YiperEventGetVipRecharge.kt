package com.norrevex.yiper.data.event

/** A VIP purchase went through. */
class YiperEventGetVipRecharge
