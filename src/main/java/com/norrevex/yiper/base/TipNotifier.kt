/*
 * Shows a tip banner that slides horizontally across its parent, one at a time. show inflates the
 * layout, loads a 40dp icon and HTML-parsed text, builds 40dp-high params with a 160dp top margin,
 * passes view and params to marginInitializer, and starts a 9-second linear slide. The animating
 * flag ties show to the slide: show sets it and returns early while it is true. The animation
 * listener sets it again on start and clears it on end, right after calling onDismissed.
 */
package com.norrevex.yiper.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.norrevex.yiper.databinding.YiperLayoutViewTipNotifyBinding
import com.norrevex.util.DensityUtils
import com.norrevex.util.ImageLoader

class TipNotifier(private val activity: Activity) {
    /**
     * True from show to animation end; show returns early during that time.
     */
    var animating = false

    /**
     * Receives the banner root once the slide ends, while animating is still true.
     */
    var onDismissed: (View) -> Unit = { }

    /**
     * Receives the banner root and the freshly built params so the caller can adjust them; show
     * itself never assigns these params to the view.
     */
    var marginInitializer: (View, ViewGroup.MarginLayoutParams) -> Unit = { _, _ -> }

    /**
     * The X offset runs from 1.0 to -1.5 of the parent width. With a 1000px parent the banner
     * moves from +1000px to -1500px over 9000 ms, about 278 px per second, starting just past the
     * right edge.
     */
    private fun createSlideAnimation(binding: YiperLayoutViewTipNotifyBinding): AnimationSet {
        val slideAnimation = AnimationSet(true)
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            -1.5f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f
        )
        slideAnimation.addAnimation(translateAnimation)
        slideAnimation.duration = 9000
        slideAnimation.interpolator = LinearInterpolator()
        // Keeps the final off-screen position after the end, so the banner does not jump back to
        // its resting place before onDismissed handles it.
        slideAnimation.fillAfter = true
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Copies the inner frameLayout's current width onto the root; the root must
                // already have layout params when the animation starts.
                binding.root.layoutParams.width = binding.frameLayout.width
                // Made visible only now, so the banner is never seen at its resting position
                // before the slide moves it.
                binding.root.visibility = View.VISIBLE
                animating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                // Runs before the flag is cleared, so a show called from inside onDismissed
                // returns early.
                onDismissed(binding.root)
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return slideAnimation
    }

    private fun inflateBinding(activity: Activity): YiperLayoutViewTipNotifyBinding {
        return YiperLayoutViewTipNotifyBinding.inflate(activity.layoutInflater)
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtils.dp2px(activity, dp)
    }

    fun show(iconUrl: String, htmlString: String) {
        // A second show while a banner is sliding is dropped, not queued.
        if (animating) return
        // Set at once rather than waiting for onAnimationStart, so repeated calls before the
        // animation begins are also rejected.
        animating = true

        val binding = inflateBinding(activity)
        ImageLoader.load(
            iconUrl,
            binding.icon,
            dpToPx(40f),
            dpToPx(40f)
        )
        binding.text.text = ParseUtils.fromHtml(htmlString)
        // Stays invisible until onAnimationStart switches it to VISIBLE.
        binding.root.visibility = View.INVISIBLE
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(40f)
        )
        // 上边距
        params.topMargin = dpToPx(160f)
        marginInitializer(binding.root, params)
        binding.root.startAnimation(createSlideAnimation(binding))
    }
}
