package com.norrevex.util

import com.norrevex.base.BaseApplication

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = BaseApplication.getAppContext().resources.displayMetrics.widthPixels
}
