package com.norrevex.util

import android.view.View

/** A chained view animation: animate(view).scale(1f).duration(240L).onStart{}.onStop{}.start(). */
class ViewAnimator private constructor(private val view: View) {
    private var scale: Float? = null
    private var duration = 300L
    private var onStart: (() -> Unit)? = null
    private var onStop: (() -> Unit)? = null

    fun scale(value: Float) = apply { scale = value }

    fun duration(millis: Long) = apply { duration = millis }

    fun onStart(action: () -> Unit) = apply { onStart = action }

    fun onStop(action: () -> Unit) = apply { onStop = action }

    fun start() {
        val animator = view.animate().setDuration(duration)
        scale?.let { animator.scaleX(it).scaleY(it) }
        animator.withStartAction { onStart?.invoke() }.withEndAction { onStop?.invoke() }.start()
    }

    companion object {
        @JvmStatic
        fun animate(view: View) = ViewAnimator(view)
    }
}
