package com.norrevex.yiper.data.event

/** Asks the front screen of this class to start itself again. */
class YiperEventRestartAc(val className: Class<*>)
