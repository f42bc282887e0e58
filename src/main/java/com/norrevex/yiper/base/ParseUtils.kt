package com.norrevex.yiper.base

import android.os.Handler
import android.os.Looper
import android.text.Html

object ParseUtils {
    @JvmStatic
    fun fromHtml(html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** Runs the block on the main thread: now when already there, else posted. */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
