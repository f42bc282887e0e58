package com.norrevex.yiper.data.event

/** VIP was bought or recharged; the Me tab redraws. */
class YiperEventGetVipRecharge
