package com.norrevex.yiper.ui.promotion

import android.os.Bundle
import com.norrevex.yiper.base.YiperActivity

/** The screen of an induced (promotional) call; its companion keeps when one was last shown. */
class YiperPromotionalCallActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTime = System.currentTimeMillis()
    }

    companion object {
        private var showTime = 0L

        @JvmStatic
        fun getShowTime(): Long = showTime
    }
}
