package com.norrevex.yiper.base

import android.text.Html

object ParseUtils {
    @JvmStatic
    fun fromHtml(html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** HTML text as styled text. */
    @JvmStatic
    fun parse(html: String?): CharSequence = fromHtml(html)
}
