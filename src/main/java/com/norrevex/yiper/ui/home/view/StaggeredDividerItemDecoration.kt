package com.norrevex.yiper.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrevex.util.DensityUtils

/** Gaps of a staggered grid: half the gap on each inner side of a column and the whole gap below. */
class StaggeredDividerItemDecoration(context: Context?, gapDp: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val gap = if (context == null) 0 else DensityUtils.dp2px(context, gapDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val span = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
        outRect.left = if (span == 0) 0 else gap / 2
        outRect.right = if (span == spanCount - 1) 0 else gap / 2
        outRect.bottom = gap
    }
}
