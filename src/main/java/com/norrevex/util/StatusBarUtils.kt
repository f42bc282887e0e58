package com.norrevex.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar: drawn over by the content, with dark or light icons, and views kept below it.
 */
object StatusBarUtils {
    @JvmStatic
    fun setTranslucent(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun setImmersive(activity: Activity) = setTranslucent(activity)

    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Moves a toolbar below the status bar that the content draws under. */
    @JvmStatic
    fun fitToolbar(activity: Activity, toolbar: View) {
        val height = statusBarHeight(activity)
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + height, toolbar.paddingRight, toolbar.paddingBottom)
        toolbar.layoutParams?.takeIf { it.height > 0 }?.let { it.height += height; toolbar.layoutParams = it }
    }

    /** Draws the screen under the status bar and keeps the view's content below it. */
    @JvmStatic
    fun translucent(context: Context?, view: View) {
        if (context is Activity) setTranslucent(context)
        view.setPadding(view.paddingLeft, statusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }
}
