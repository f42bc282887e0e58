package com.norrevex.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar

/**
 * Status bar: drawn over by the content, with dark or light icons.
 */
object StatusBarUtils {
    @JvmStatic
    fun setTranslucent(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Content drawn under a transparent status bar. */
    @JvmStatic
    fun setImmersive(activity: Activity) = setTranslucent(activity)

    /** Moves the toolbar below the status bar that the content is drawn under. */
    @JvmStatic
    fun fitToolbar(activity: Activity, toolbar: View) {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        toolbar.setPadding(toolbar.paddingLeft, if (id > 0) res.getDimensionPixelSize(id) else 0, toolbar.paddingRight, toolbar.paddingBottom)
    }

    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Moves the toolbar below the status bar that the content draws under. */
    @JvmStatic
    fun fitToolbar(activity: Activity, toolbar: Toolbar) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + height, toolbar.paddingRight, toolbar.paddingBottom)
        toolbar.layoutParams?.takeIf { it.height > 0 }?.let { it.height += height; toolbar.layoutParams = it }
    }
}
