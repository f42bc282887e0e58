package com.norrevex.util

import com.norrevex.base.BaseApplication

/** The screen's size in px. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = BaseApplication.getAppContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = BaseApplication.getAppContext().resources.displayMetrics.heightPixels
}
