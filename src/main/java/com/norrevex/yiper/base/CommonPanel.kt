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

    /** A panel of the given layout; content set with setContent goes into its panel_content. */
    constructor(activity: YiperActivity, layoutRes: Int) : this(activity, LayoutInflater.from(activity).inflate(layoutRes, null))

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Puts the content into the panel and hands both to the callback. */
    fun setContent(content: View, onContent: (View, CommonPanel) -> Unit): CommonPanel {
        (view.findViewById(R.id.panel_content) ?: view as ViewGroup).addView(content)
        onContent(content, this)
        return this
    }

    open fun show() {
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
        activity.showCommonPanel(this)
    }

    open fun dismiss() {
        val shown = view.parent as? ViewGroup ?: return
        shown.removeView(view)
        onDismiss?.invoke()
    }
}
