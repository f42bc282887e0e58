package com.norrevex.yiper.ui.call

import android.os.Bundle
import com.auvchat.proto.club9.Club9Call
import com.norrevex.util.AppUtils
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventFinishCall
import com.norrevex.yiper.socket.CallRequestApi
import com.norrevex.yiper.socket.rsp.SocketCommonObserver
import com.norrevex.yiper.socket.rsp.SocketRsp
import com.norrevex.yiper.ui.call.view.PhoneCallView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The call screen of an accepted call, which it picks up (opt 1, then 3), or of a call it places to
 * the user it is given; it shows the call through PhoneCallView until it ends. Its companion
 * holds whether a call screen is showing and in a call.
 */
class YiperPhoneCallActivity : YiperActivity() {
    private var phoneCallView: PhoneCallView? = null

    /** The user this screen calls, when it was opened to place a call, and that call's id once pushed. */
    private var callee: User? = null
    private var placedId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getLongExtra(YiperPhoneCallNotifyActivity.KEY_CALL_ID, 0)
        callee = intent.getParcelableExtra(UserNavigator.KEY_CALL_USER)
        val call = callee?.let { ChatCall(from = YiperApplication.getInstance().userId, to = it.uid) }
            ?: ChatCallEventHandler.findCurrentCall(id) ?: YiperApplication.getInstance().pendingCall?.takeIf { it.id == id }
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
        view.bindCall(callee ?: call.from_user ?: User(), call.isMeCalling, call)
        view.startCall()
        callee?.let { placeCall(it) }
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

    /**
     * A new call to the user; the server answers with it and pushes its changes to both sides. The
     * answer outlives the screen: a call hung up before it came is cancelled (opt 5) once it does.
     */
    private fun placeCall(user: User) {
        CallRequestApi.sendCallAction(0, 0, 2, 0, user.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(resp: SocketRsp) {
                    val rsp = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                    if (rsp?.code != 0) onFailure(rsp?.msg)
                    else if (isFinishing) CallRequestApi.sendCallAction(rsp.call.id, rsp.call.chatId, rsp.call.media, 5, rsp.call.subscriberId)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }

                override fun onFailure(errorMsg: String?) {
                    ToastUtils.show(if (errorMsg.isNullOrEmpty()) getString(R.string.yiper_string_opt_fail) else errorMsg)
                    finish()
                }
            })
    }

    /** The placed call is shown from its first push on; once the callee picks it up, this side connects (opt 3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(chatCall: ChatCall) {
        val user = callee
        if (user == null || !chatCall.isMeCalling || chatCall.to != user.uid) {
            super.onEventMainThread(chatCall)
            return
        }
        if (placedId == 0L) {
            placedId = chatCall.id
            phoneCallView?.bindCall(user, true, chatCall)
        }
        if (chatCall.status == 2) {
            addDisposableObserve(CallRequestApi.sendCallAction(chatCall.id, chatCall.chat_id, chatCall.media, 3, chatCall.subscriber_id)
                .subscribeOn(Schedulers.io()).subscribe({}, {}))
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
