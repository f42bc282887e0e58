package com.norrevex.util

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.norrevex.base.ui.BaseActivity
import io.reactivex.disposables.Disposable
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

    @JvmStatic
    fun setCornerRadius(view: View?, radius: Int) {
        if (view != null) setRoundCorner(view, radius)
    }

    /** Sets the view's width and height in px. */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        view.layoutParams?.let {
            it.width = width
            it.height = height
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    /** Disposes the subscription when the screen of the context is destroyed. */
    @JvmStatic
    fun bindLifecycle(context: Context, disposable: Disposable?) {
        if (context is BaseActivity && disposable != null) context.addDisposableObserve(disposable)
    }

    /** 3725 seconds gives "01:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Long): String =
        String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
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
