package com.norrevex.yiper.base

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * A panel laid over a screen's content; the screen keeps the shown ones and can dismiss them all.
 * A panel made without a view gets its content from setContentView, built when it is shown.
 */
open class CommonPanel(val activity: YiperActivity, val view: View) {
    private var content: Pair<View, (View, CommonPanel) -> Unit>? = null
    private var onShow: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    constructor(activity: YiperActivity) : this(activity, FrameLayout(activity))

    /** The content view, and what sets it up once the panel shows. */
    fun setContentView(contentView: View, onContent: (View, CommonPanel) -> Unit): CommonPanel {
        content = contentView to onContent
        return this
    }

    fun setOnShowListener(listener: () -> Unit) = apply { onShow = listener }

    fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

    fun setEnterAnimation(animation: Animation) = apply { enterAnimation = animation }

    fun setExitAnimation(animation: Animation) = apply { exitAnimation = animation }

    open fun show() {
        content?.let { (contentView, onContent) ->
            (view as? ViewGroup)?.addView(contentView)
            onContent(contentView, this)
        }
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.addView(view)
        activity.showCommonPanel(this)
        enterAnimation?.let { view.startAnimation(it) }
        onShow()
    }

    open fun dismiss() {
        val parent = view.parent as? ViewGroup ?: return
        val exit = exitAnimation ?: return removeFrom(parent)
        exit.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) = removeFrom(parent)
        })
        view.startAnimation(exit)
    }

    private fun removeFrom(parent: ViewGroup) {
        parent.removeView(view)
        onDismiss()
    }

    /** True while the panel is on its screen. */
    val isShowing: Boolean
        get() = view.parent != null
}
