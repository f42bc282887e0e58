package com.norrevex.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

object ViewUtils {
    /** Clips the view to a rounded rectangle of the given radius in px. */
    @JvmStatic
    fun setRoundCorner(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** The bold dark style of a screen or panel title. */
    @JvmStatic
    fun styleTitle(context: Context, view: TextView) {
        view.typeface = Typeface.DEFAULT_BOLD
        view.textSize = 20f
        view.setTextColor(context.getColor(android.R.color.black))
    }

    /** Leaves a gap of margin px between the pager's pages. */
    @JvmStatic
    fun setPageMargin(pager: ViewPager2, margin: Int) {
        pager.setPageTransformer(MarginPageTransformer(margin))
    }

    /** Shows the text, or hides the view when there is none. */
    @JvmStatic
    fun setTextOrGone(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
