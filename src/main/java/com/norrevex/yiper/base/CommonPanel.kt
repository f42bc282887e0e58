package com.norrevex.yiper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import com.norrevex.yiper.R

/**
 * A panel laid over a screen's content: the layout's panel_container (or the whole layout, or a
 * plain full-screen frame without a layout) holds the content view. The screen keeps the shown
 * panels and can dismiss them all.
 */
open class CommonPanel @JvmOverloads constructor(val activity: YiperActivity, layoutRes: Int = 0) {
    val root: ViewGroup = if (layoutRes != 0) {
        LayoutInflater.from(activity).inflate(layoutRes, FrameLayout(activity), false) as ViewGroup
    } else {
        FrameLayout(activity)
    }
    private val container: ViewGroup = root.findViewById(R.id.panel_container) ?: root
    private var onShow: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null
    var isShowing = false
        private set

    /** Puts the view in the panel and lets init wire it before the panel shows. */
    fun setContentView(view: View, init: (View, CommonPanel) -> Unit): CommonPanel {
        container.addView(view)
        init(view, this)
        return this
    }

    fun setContent(view: View, init: (View, CommonPanel) -> Unit) = setContentView(view, init)

    fun setOnShowListener(listener: () -> Unit) = apply { onShow = listener }

    fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

    fun setOnDismiss(listener: () -> Unit) = setOnDismissListener(listener)

    fun setEnterAnimation(animation: Animation?) = apply { enterAnimation = animation }

    fun setExitAnimation(animation: Animation?) = apply { exitAnimation = animation }

    open fun show() {
        if (isShowing) return
        isShowing = true
        // Taps on the backdrop stop here instead of reaching the screen below.
        root.isClickable = true
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(root)
        enterAnimation?.let { root.startAnimation(it) }
        activity.showCommonPanel(this)
        onShow()
    }

    open fun dismiss() {
        if (!isShowing) return
        isShowing = false
        val exit = exitAnimation
        if (exit == null) {
            (root.parent as? ViewGroup)?.removeView(root)
        } else {
            exit.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    root.post { (root.parent as? ViewGroup)?.removeView(root) }
                }
            })
            root.startAnimation(exit)
        }
        onDismiss()
    }
}
