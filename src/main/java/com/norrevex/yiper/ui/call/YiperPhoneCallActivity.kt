package com.norrevex.yiper.ui.call

import android.os.Bundle
import com.norrevex.util.AppUtils
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventFinishCall
import com.norrevex.yiper.socket.CallRequestApi
import com.norrevex.yiper.socket.rsp.SocketCommonObserver
import com.norrevex.yiper.socket.rsp.SocketRsp
import com.norrevex.yiper.ui.call.view.PhoneCallView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The call screen of an accepted call: picks it up (opt 1, then 3) and shows it through
 * PhoneCallView until it ends. Its companion holds whether a call screen is showing and in a call.
 */
class YiperPhoneCallActivity : YiperActivity() {
    private var phoneCallView: PhoneCallView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getLongExtra(YiperPhoneCallNotifyActivity.KEY_CALL_ID, 0)
        val call = ChatCallEventHandler.findCurrentCall(id) ?: YiperApplication.getInstance().pendingCall?.takeIf { it.id == id }
        if (call == null || call.isEnd) {
            finish()
            return
        }
        setShowing(true)
        setIsInCalling(true)
        val view = PhoneCallView(this)
        phoneCallView = view
        setContentView(view)
        view.attachActivity(this)
        view.setOnCallEnd { finish() }
        view.bindCall(call.from_user ?: User(), call.isMeCalling, call)
        view.startCall()
        if (!call.isMeCalling && call.status <= 1) {
            addDisposableObserve(CallRequestApi.sendCallAction(call.id, call.chat_id, call.media, 1, call.subscriber_id)
                .concatMap { CallRequestApi.sendCallAction(call.id, call.chat_id, call.media, 3, call.subscriber_id) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {}

                    override fun onFailure(errorMsg: String?) = ToastUtils.show(R.string.yiper_string_opt_fail)
                }))
            AppUtils.onCallAccepted(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventFinishCall) {
        finish()
    }

    override fun finish() {
        super.finish()
        if (phoneCallView != null) {
            phoneCallView?.destroy()
            phoneCallView = null
            setShowing(false)
            setIsInCalling(false)
            CallManager.onCallUiClosed()
        }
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
