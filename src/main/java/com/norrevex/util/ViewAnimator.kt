/*
 * Collects ObjectAnimators for one view through chained calls that all return the same builder.
 * start then plays them together in a single AnimatorSet with one shared duration. build returns
 * the builder unchanged, and each start call makes a new set from the animators collected so far.
 */
package com.norrevex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Animates a view's properties together: animate(view).translationX(from, to).duration(ms)
 * .onStart {}.onStop {}.start() (or build().start()).
 */
class ViewAnimator private constructor(private val view: View) {
    private val animators = ArrayList<Animator>()
    private var duration = 300L
    private var onStart: () -> Unit = {}
    private var onStop: () -> Unit = {}

    fun translationX(vararg values: Float) = apply { animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values)) }

    /**
     * Adds two animators, one for X and one for Y, with the same values. For example, scale(1f,
     * 1.2f) grows the view by a fifth in both directions at once.
     */
    fun scale(vararg values: Float) = apply {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, *values))
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, *values))
    }

    fun duration(ms: Long) = apply { duration = ms }

    fun duration(ms: Int) = duration(ms.toLong())

    fun onStart(action: () -> Unit) = apply { onStart = action }

    fun onStop(action: () -> Unit) = apply { onStop = action }

    fun build() = this

    /**
     * The set's duration overrides each child animator's own duration. onStart and onStop run
     * whichever action was set last, or do nothing if none was set.
     */
    fun start(): AnimatorSet = AnimatorSet().apply {
        playTogether(animators)
        duration = this@ViewAnimator.duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = onStart()
            override fun onAnimationEnd(animation: Animator) = onStop()
        })
        start()
    }

    companion object {
        @JvmStatic
        fun animate(view: View) = ViewAnimator(view)
    }
}
