package com.norrevex.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard comes up or goes away over a screen. */
object KeyboardHelper {
    /** The keyboard counts as shown while it covers more than a quarter of the window. */
    @JvmStatic
    fun observeSoftInput(activity: Activity, onChange: (Boolean) -> Unit) {
        val root: View = activity.window.decorView
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val now = root.height - visible.bottom > root.height / 4
            if (now != shown) {
                shown = now
                onChange(now)
            }
        }
    }
}
