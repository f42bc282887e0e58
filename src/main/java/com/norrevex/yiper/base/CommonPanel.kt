package com.norrevex.yiper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.yiper.R

/**
 * A panel laid over a screen's content; the screen keeps the shown ones and can dismiss them all.
 */
open class CommonPanel(val activity: YiperActivity, val view: View) {
    private var onDismiss: (() -> Unit)? = null

    /** A panel of a layout whose container (id panel_content) takes the content of setContent. */
    constructor(activity: YiperActivity, layoutRes: Int) : this(activity, LayoutInflater.from(activity).inflate(layoutRes, null))

    open fun show() {
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
        activity.showCommonPanel(this)
    }

    open fun dismiss() {
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
        onDismiss?.invoke()
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Puts the content in the panel and lets the caller wire it (content, panel). */
    fun setContent(content: View, init: (View, CommonPanel) -> Unit): CommonPanel {
        (view.findViewById(R.id.panel_content) ?: view as ViewGroup).addView(content)
        init(content, this)
        return this
    }
}
