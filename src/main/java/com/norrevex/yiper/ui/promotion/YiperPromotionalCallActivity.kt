package com.norrevex.yiper.ui.promotion

import android.os.Bundle
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.ui.call.YiperPhoneCallNotifyActivity

/**
 * The incoming screen of an induced (promotional) call: answering it needs coins, so accepting
 * opens the recharge prompt. Its companion keeps when one was last shown.
 */
class YiperPromotionalCallActivity : YiperPhoneCallNotifyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTime = System.currentTimeMillis()
    }

    override fun accept(call: ChatCall) {
        YiperPromptRechargeActivity.start(this, call.from)
        finish()
    }

    companion object {
        private var showTime = 0L

        @JvmStatic
        fun getShowTime(): Long = showTime
    }
}
