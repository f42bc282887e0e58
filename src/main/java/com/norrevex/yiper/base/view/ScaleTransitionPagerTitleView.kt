/*
 * Overrides the selection callbacks of SimplePagerTitleView to set scaleX and scaleY directly, so
 * the size jumps rather than animating.
 */
package com.norrevex.yiper.base.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title drawn full size while selected and smaller otherwise. */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    /**
     * Applied on deselect; 0.8 draws unselected titles at 80% size.
     */
    var minScale = 0.8f

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scaleX = 1f
        scaleY = 1f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        scaleX = minScale
        scaleY = minScale
    }
}
