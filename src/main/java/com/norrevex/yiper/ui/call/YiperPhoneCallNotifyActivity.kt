package com.norrevex.yiper.ui.call

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity

/** The incoming-call screen: who calls, accept and reject. */
class YiperPhoneCallNotifyActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        setShowing(true)
        val call = YiperApplication.getInstance().pendingCall
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Incoming call ${call?.from ?: ""}" })
            addView(Button(context).apply { id = android.R.id.button1; text = "Accept" })
            addView(Button(context).apply { id = android.R.id.button2; text = "Reject"; setOnClickListener { finish() } })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (current === this) {
            current = null
            setShowing(false)
        }
    }

    companion object {
        const val KEY_CALL_ID = "call_id"
        var current: YiperPhoneCallNotifyActivity? = null
        private var showing = false

        @JvmStatic
        fun isShowing() = showing

        @JvmStatic
        fun setShowing(value: Boolean) {
            showing = value
        }
    }
}
