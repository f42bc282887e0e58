package com.norrevex.yiper.base

import android.text.Html

object ParseUtils {
    @JvmStatic
    fun fromHtml(html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
