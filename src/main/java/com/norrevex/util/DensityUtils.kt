/*
 * Converts dp to whole pixels, rounded to nearest by the added 0.5.
 */
package com.norrevex.util

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
