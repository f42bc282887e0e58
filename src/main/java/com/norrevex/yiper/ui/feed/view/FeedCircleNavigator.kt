/*
 * Implements the magicindicator IPagerNavigator by drawing itself: onMeasure sizes the view to the
 * circles, onDraw paints every circle translucent and then the filled one on top at currentIndex
 * plus the scroll offset. The pager callbacks only update currentIndex and offset and redraw;
 * notifyDataSetChanged re-measures after setCircleCount.
 */
package com.norrevex.yiper.ui.feed.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.norrevex.util.DensityUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * A row of small circles, one per media page; the current page's circle is filled. With follow
 * touch on, the filled circle slides along while the pager is dragged.
 */
class FeedCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = DensityUtils.dp2px(context, 3f).toFloat()
    private val spacing = DensityUtils.dp2px(context, 8f).toFloat()
    private var circleCount = 0
    private var followTouch = true
    private var offset = 0f

    /** The page whose circle is filled. */
    var currentIndex = 0
        private set

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setCircleCount(count: Int) {
        circleCount = count
        // Keeps the filled circle in range when the count shrinks, so index 4 with 3 circles falls
        // back to 0.
        if (currentIndex >= count) currentIndex = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 3 circles of radius r and spacing s the width is 6r + 2s, plus horizontal padding.
        val width = if (circleCount == 0) 0f else circleCount * 2 * radius + (circleCount - 1) * spacing
        setMeasuredDimension(width.toInt() + paddingLeft + paddingRight, (2 * radius).toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + radius
        for (i in 0 until circleCount) {
            paint.color = Color.argb(128, 255, 255, 255)
            canvas.drawCircle(xOf(i.toFloat()), cy, radius, paint)
        }
        if (circleCount > 0) {
            paint.color = Color.WHITE
            // An offset between 0 and 1 places the filled circle part way to the next, so index 1
            // with offset 0.5 sits halfway between circles 1 and 2.
            canvas.drawCircle(xOf(currentIndex + offset), cy, radius, paint)
        }
    }

    /**
     * Centre of a circle: left padding plus one radius, then one diameter plus spacing per index
     * step.
     */
    private fun xOf(index: Float) = paddingLeft + radius + index * (2 * radius + spacing)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!followTouch || circleCount == 0) return
        currentIndex = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // Selection snaps to the page and clears the offset, also when follow touch is off.
        currentIndex = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
