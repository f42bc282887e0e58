package com.norrevex.yiper.data.event

/** The device turned from one quarter turn to another. */
class YiperEventAppScreenOrientation(val oldDegree: Degree, val newDegree: Degree) {
    enum class Degree(val value: Int) {
        D0(0), D90(90), D180(180), D270(270);

        companion object {
            @JvmStatic
            fun get(degree: Int): Degree = values().firstOrNull { it.value == degree } ?: D0
        }
    }
}
