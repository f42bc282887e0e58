/*
 * The alias methods forward to these two checks and to DensityUtils.
 */
package com.norrevex.util

import android.app.Activity
import android.content.Context

/**
 * The navigation bar: whether the window has one and its height.
 */
object DisplayUtils {
    @JvmStatic
    fun getNavBarHeight(activity: Activity): Int {
        val res = activity.resources
        // The system dimension is looked up by name, and the height is 0 when none exists.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hasNavBar(activity: Activity): Boolean {
        // Insets are null until the view is attached, so the answer is false then; any bottom
        // stable inset above zero counts as a bar.
        val root = activity.window.decorView.rootWindowInsets ?: return false
        return root.stableInsetBottom > 0
    }

    @JvmStatic
    fun hasNavigationBar(activity: Activity) = hasNavBar(activity)

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity) = getNavBarHeight(activity)

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = DensityUtils.dp2px(context, dpValue)
}
