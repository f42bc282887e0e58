package com.norrevex.yiper.data.event

/** Asks the front screen to prompt a recharge for the given pay source. */
class YiperEventPromptRecharge(val fromType: Int)
