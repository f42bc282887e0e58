package com.norrevex.yiper.ui.call

import android.os.Bundle
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity

/** The call screen. Its companion holds whether a call screen is showing and in a call. */
class YiperPhoneCallActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowing(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        setShowing(false)
    }

    /** The recharge prompt over the call was closed. */
    fun rechargeDialogDismiss() {
    }

    companion object {
        private var showing = false
        private var callingSession: String? = null

        @JvmStatic
        fun isShowing() = showing

        @JvmStatic
        fun setShowing(value: Boolean) {
            showing = value
        }

        @JvmStatic
        fun setCallingActivitySession(session: String?) {
            callingSession = session
        }

        @JvmStatic
        fun getCallingActivitySession(): String? = callingSession

        /** While in a call, only call screens may be started. */
        @JvmStatic
        fun setIsInCalling(inCall: Boolean) {
            YiperApplication.appState.isInCall = inCall
        }
    }
}
