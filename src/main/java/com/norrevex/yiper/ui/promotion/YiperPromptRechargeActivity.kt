package com.norrevex.yiper.ui.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity

/** A screen that only holds the recharge prompt; closing the prompt closes it. */
class YiperPromptRechargeActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showRechargeDialog(intent.getIntExtra(KEY_FROM, 0))
    }

    companion object {
        const val KEY_UID = "uid"
        const val KEY_FROM = "fromType"

        @JvmStatic
        fun launch(context: Context, uid: Long, fromType: Int) {
            UserNavigator.startIntent(context, Intent(context, YiperPromptRechargeActivity::class.java)
                .putExtra(KEY_UID, uid).putExtra(KEY_FROM, fromType))
        }

        /** The match screen's top-up passes no source, so it counts as matching. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, uid: Long, fromType: Int = YiperPayHandlerActivity.FROM_MATCHING) = launch(context, uid, fromType)
    }
}
