package com.norrevex.yiper.ui.call

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.norrevex.base.BaseApplication
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.CallNotificationHelper
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.socket.CallRequestApi
import com.norrevex.yiper.ui.promotion.YiperPromotionalCallActivity
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows and hides the incoming-call screen. With no screen of the app visible, an incoming call
 * posts the incoming-call notification instead and is shown when a screen comes back.
 */
object CallNavigator : Application.ActivityLifecycleCallbacks {
    private lateinit var app: Application

    /** The incoming-call screen now shown, if any. */
    var incoming: Activity? = null

    @JvmStatic
    fun watch(application: Application) {
        app = application
        incoming = null
        application.registerActivityLifecycleCallbacks(this)
        YiperApplication.getEventBus().register(this)
    }

    /** A call to this user that is still ringing opens the incoming-call screen. */
    @JvmStatic
    fun handleIncomingCall(call: ChatCall, activity: Activity) {
        if (!takeIncoming(call)) return
        val screen = if (call.is_induce) YiperPromotionalCallActivity::class.java else YiperPhoneCallNotifyActivity::class.java
        activity.startActivity(Intent(activity, screen).putExtra(YiperPhoneCallNotifyActivity.KEY_CALL_ID, call.id))
    }

    /** Whether the call is a new ringing one to show; a call while busy with another is turned down. */
    private fun takeIncoming(call: ChatCall): Boolean {
        if (call.isMeCalling || call.status > 1 || incoming != null) return false
        if (ChatCallEventHandler.isBusy(call.id)) {
            CallRequestApi.sendCallAction(call.id, call.chat_id, call.media, 2, call.subscriber_id)
                .subscribeOn(Schedulers.io()).subscribe({}, {})
            return false
        }
        YiperApplication.getInstance().updatePendingCall(call)
        return true
    }

    @JvmStatic
    fun hideIncomingCall() {
        incoming?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(call: ChatCall) {
        if (!BaseApplication.isForeground() && takeIncoming(call)) CallNotificationHelper.showIncomingCallNotification(app)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /** A call that rang while the app was in the background is shown on the first screen back. */
    override fun onActivityResumed(activity: Activity) {
        val call = YiperApplication.getInstance().pendingCall ?: return
        val held = ChatCallEventHandler.findCurrentCall(call.id) ?: return
        if (incoming == null && held.status <= 1 && activity !is YiperPhoneCallNotifyActivity) {
            handleIncomingCall(held, activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
