package com.norrevex.yiper.ui.call

import android.app.Activity
import android.content.Intent
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.ChatCall

/** Shows and hides the incoming-call screen. */
object CallNavigator {
    /** A call to this user that is still ringing opens the incoming-call screen. */
    @JvmStatic
    fun handleIncomingCall(call: ChatCall, activity: Activity) {
        if (call.isMeCalling || call.status > 1 || YiperPhoneCallNotifyActivity.isShowing()) return
        YiperApplication.getInstance().updatePendingCall(call)
        activity.startActivity(Intent(activity, YiperPhoneCallNotifyActivity::class.java)
            .putExtra(YiperPhoneCallNotifyActivity.KEY_CALL_ID, call.id))
    }

    @JvmStatic
    fun hideIncomingCall() {
        YiperPhoneCallNotifyActivity.current?.finish()
    }
}
