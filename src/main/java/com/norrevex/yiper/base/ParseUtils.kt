package com.norrevex.yiper.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import com.norrevex.yiper.UserNavigator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ParseUtils {
    @JvmStatic
    fun fromHtml(html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** The day a VIP membership ends, e.g. 2100-01-01. */
    @JvmStatic
    fun parseVipExpireTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /** Seconds as m:ss, e.g. 75 -> 1:15. */
    @JvmStatic
    fun formatDuration(seconds: Long): String = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)

    /** Opens a picture in the app that shows pictures. */
    @JvmStatic
    fun openImage(context: Context, url: String?) = view(context, url, "image/*")

    @JvmStatic
    fun playVideo(context: Context, url: String?) = view(context, url, "video/*")

    private fun view(context: Context, url: String?, type: String) {
        if (url.isNullOrEmpty()) return
        UserNavigator.startIntent(context, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type))
    }

    /** Runs the block on the main thread: now when already there, else posted. */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
    /** HTML text as styled text. */
    @JvmStatic
    fun parse(html: String?): CharSequence = fromHtml(html)
}
