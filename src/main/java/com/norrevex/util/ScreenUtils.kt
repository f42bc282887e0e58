/*
 * Reads the screen's pixel width and height from the application context's display metrics each
 * time a method is called.
 */
package com.norrevex.util

import com.norrevex.base.BaseApplication

/** The screen's size in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = BaseApplication.getAppContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = BaseApplication.getAppContext().resources.displayMetrics.heightPixels
}
