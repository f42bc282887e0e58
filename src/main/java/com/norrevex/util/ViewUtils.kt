package com.norrevex.util

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.norrevex.base.ui.BaseActivity
import io.reactivex.disposables.Disposable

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
}
