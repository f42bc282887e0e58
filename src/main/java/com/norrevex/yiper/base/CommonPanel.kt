package com.norrevex.yiper.base

import android.view.View
import android.view.ViewGroup

/**
 * A panel laid over a screen's content; the screen keeps the shown ones and can dismiss them all.
 */
open class CommonPanel(val activity: YiperActivity, val view: View) {
    open fun show() {
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
        activity.showCommonPanel(this)
    }

    open fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
