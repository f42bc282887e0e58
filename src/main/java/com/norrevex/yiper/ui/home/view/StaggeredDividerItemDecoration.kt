/*
 * Gives every grid cell left, right and top offsets from its column index, so the gaps between
 * columns and at the edges match.
 */
package com.norrevex.yiper.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrevex.util.DensityUtils

/** Even gaps of spacingDp around the cells of a grid of spanCount columns. */
class StaggeredDividerItemDecoration(context: Context?, spacingDp: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * A null context throws, so the decoration needs one when it is created.
     */
    private val spacing = DensityUtils.dp2px(context ?: throw IllegalArgumentException("no context"), spacingDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Layout params of any other manager count as column 0.
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left/right of 30/10, 20/20 and
        // 10/30, so inner gaps and edges are all 30; spanCount must be above zero.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = spacing
    }
}
