/*
 * Bridges socket and call events from the app event bus to a single process-wide record of the
 * current chat call. Creating an instance registers it on the bus. A socket connection starts
 * authentication, authentication of type 2 triggers syncCallStatus, and each call event updates
 * the record and may show an end-of-call toast. The ChatCallManager companion holds that record:
 * updateCurrentCall only fills it when empty or for the same call id, and it clears the record
 * once the call has ended. After a sync, the observer refreshes or clears the record and then
 * dismissCallUi tears down screens that no longer match it.
 */
package com.norrevex.yiper.base

import android.annotation.SuppressLint
import com.auvchat.proto.club9.Club9Call
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.event.YiperEventAppOverdueSession
import com.norrevex.yiper.data.event.YiperEventChatCall
import com.norrevex.yiper.data.event.YiperEventFinishCall
import com.norrevex.yiper.socket.CallRequestApi
import com.norrevex.yiper.socket.SocketEvent
import com.norrevex.yiper.socket.SocketSessionManager
import com.norrevex.yiper.socket.TcpSocketManager
import com.norrevex.yiper.socket.model.SocketAuthSuccess
import com.norrevex.yiper.socket.model.TcpAuthEvent
import com.norrevex.yiper.socket.rsp.SocketCommonObserver
import com.norrevex.yiper.socket.rsp.SocketRsp
import com.norrevex.yiper.ui.call.CallNavigator
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.call.YiperPhoneCallNotifyActivity
import com.norrevex.yiper.ui.promotion.YiperPromotionalCallActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatCallEventHandler {

    /**
     * Each constructed instance registers itself, so every instance receives every subscribed
     * event.
     */
    init {
        YiperApplication.getEventBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: SocketEvent) {
        // A connection starts authentication with true; a disconnect resets the session mode to -1
        // and drops any pending call.
        when (data.state) {
            SocketEvent.ConnectionState.CONNECTED -> {
                TcpSocketManager.startAuth(true)
            }
            SocketEvent.ConnectionState.DISCONNECTED -> {
                YiperApplication.getInstance().sessionMode = -1
                YiperApplication.getInstance().updatePendingCall(null)
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(socketAuthSuccess: SocketAuthSuccess) {
        // sessionMode is stored for every auth type, but session setup and the call sync run only
        // for type 2.
        YiperApplication.getInstance().sessionMode = socketAuthSuccess.authType
        if (socketAuthSuccess.authType == 2) {
            SocketSessionManager.onAuthSuccess()
            ChatCallManager.syncCallStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tcpAuthEvent: TcpAuthEvent?) {
        // Restarts authentication with false, unlike the true passed on a fresh connection.
        TcpSocketManager.startAuth(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(chatCallEvent: YiperEventChatCall?) {
        val call = chatCallEvent?.getChatCall() ?: return
        // The toast shows only when no call is held or the held call's status differs, so a
        // repeated end event with the same status does not toast twice. This check must run before
        // updateCurrentCall, which clears the record for ended calls and would leave nothing to
        // compare against.
        if (call.isEnd && (currentCall == null || currentCall?.status != call.status)) {
            showCallEndToast(call)
        }
        ChatCallManager.updateCurrentCall(call)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(appOverdueSession: YiperEventAppOverdueSession?) {
        // no-op
    }

    /**
     * 通话结束时按通话状态和挂断原因给出提示
     */
    private fun showCallEndToast(call: ChatCall) {
        // Maps status, and for status 9 also bye_reason, to a string resource; many cases toast
        // only one side, chosen by isMeCalling, and statuses not listed show nothing. Example:
        // status 9 with bye_reason 1 shows yiper_string_oncall_timeout60 to the caller and
        // yiper_string_connecting_timeout to the callee.
        when (call.status) {
            4 -> {
                ToastUtils.show(R.string.yiper_string_oncall_timeout60)
            }
            6 -> {
                if (call.isMeCalling) {
                    ToastUtils.show(R.string.yiper_string_the_girl_is_rejected)
                }
            }
            5 -> {
                if (call.isMeCalling) {
                    ToastUtils.show(R.string.yiper_string_the_user_is_busy)
                }
            }
            9 -> {
                when (call.bye_reason) {
                    2 -> {
                        if (call.isMeCalling) {
                            ToastUtils.show(R.string.yiper_string_connecting_timeout)
                        } else {
                            ToastUtils.show(R.string.yiper_string_oncall_timeout60)
                        }
                    }
                    1 -> {
                        if (call.isMeCalling) {
                            ToastUtils.show(R.string.yiper_string_oncall_timeout60)
                        } else {
                            ToastUtils.show(R.string.yiper_string_connecting_timeout)
                        }
                    }
                    5 -> {
                        if (!call.isMeCalling) {
                            ToastUtils.show(R.string.yiper_string_the_other_hang_up)
                        }
                    }
                    6 -> {
                        if (call.isMeCalling) {
                            ToastUtils.show(R.string.yiper_string_the_other_hang_up)
                        }
                    }
                    // Shown to both sides.
                    7 -> ToastUtils.show(R.string.yiper_string_your_yu_e_not_enough)
                    else -> {
                        if (!call.isMeCalling) {
                            ToastUtils.show(R.string.yiper_string_the_other_hang_up)
                        }
                    }
                }
            }
            7 -> {
                if (!call.isMeCalling) {
                    ToastUtils.show(R.string.yiper_string_call_canceled)
                }
            }
        }
    }

    /**
     * Companion state is shared by all handler instances and reached from other code as
     * ChatCallManager.
     */
    companion object ChatCallManager {

        /**
         * 当前正在通话的通话信息
         */
        private var currentCall: ChatCall? = null

        /**
         * 正在通话中吗
         */
        private fun hasIncomingCall(chatId: Long = 0): Boolean {
            // Status at most 1 counts as incoming; a held call whose id equals chatId is excluded,
            // and the default 0 excludes only a call with id 0.
            if (currentCall == null) {
                return false
            }
            if (currentCall?.id == chatId) {
                return false
            }
            return currentCall!!.status <= 1
        }

        /**
         * Status 2 or 3 counts as active, with the same chatId exclusion as hasIncomingCall.
         */
        private fun hasActiveCall(chatId: Long = 0): Boolean {
            if (currentCall == null) {
                return false
            }
            if (currentCall?.id == chatId) {
                return false
            }
            return currentCall!!.status >= 2 &&
                    currentCall!!.status <= 3
        }

        /**
         * Example: while call id 5 with status 2 is held, isBusy(8) is true and isBusy(5) is
         * false, so the call being asked about never makes it busy.
         */
        fun isBusy(chatId: Long): Boolean {
            if (currentCall == null) {
                return false
            }
            if (currentCall?.id == chatId) {
                return false
            }

            return hasIncomingCall(chatId) || hasActiveCall(chatId)
        }

        /**
         * 同步当前通话状态
         */
        @SuppressLint("CheckResult")
        fun syncCallStatus() {
            // With no held call there is nothing to sync; the snapshot currCall lets the observer
            // clear the right id even if the record changes meanwhile.
            val currCall = currentCall ?: return

            // Sends action 9 for the held call; the reply is observed on the main thread, where
            // SyncCallObserver updates or clears the record.
            CallRequestApi.sendCallAction(
                currCall.id,
                currCall.chat_id,
                currCall.media,
                9,
                currCall.subscriber_id
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(SyncCallObserver(currCall))
        }

        /**
         * A call whose id differs from the held one is ignored, so only the first call seen is
         * tracked until it is cleared. An ended held call is cleared at once, so the record never
         * keeps an ended call.
         */
        @Synchronized
        fun updateCurrentCall(newValue: ChatCall) {
            if (currentCall == null) {
                currentCall = newValue
            } else if (currentCall!!.id == newValue.id) {
                currentCall = newValue
            }
            if (currentCall?.isEnd == true) {
                clearCurrentCall(newValue.id)
            }
        }

        @Synchronized
        fun clearCurrentCall(chatId: Long) {
            // Clears only on a matching id, so a late clear for another call leaves the record
            // alone.
            if (currentCall != null && currentCall!!.id == chatId) {
                currentCall = null
            }
        }

        /**
         * Without an id it returns the held call; with an id it returns the call only on a match
         * and otherwise returns null.
         */
        fun findCurrentCall(chatId: Long? = null): ChatCall? {
            if (chatId == null) {
                return currentCall
            }
            if (currentCall == null) {
                return null
            }
            if (chatId == currentCall!!.id) {
                return currentCall
            }
            return null
        }

        /**
         * 不在通话中了，移除通话UI
         */
        fun dismissCallUi() {
            val call = findCurrentCall()
            // For is_induce calls while the notify screen shows, the time since the promotional
            // screen appeared decides expiry: over 15000 ms for source_type 2, over 45000 ms
            // otherwise. Example: source_type 2 shown 20000 ms ago clears the call, while 10000 ms
            // ago keeps it.
            if (call != null && call.is_induce) {
                val time = System.currentTimeMillis() - YiperPromotionalCallActivity.getShowTime()
                if (YiperPhoneCallNotifyActivity.isShowing() &&
                    (if (call.source_type == 2) time > 15000 else time > 45000)
                ) {
                    clearCurrentCall(call.id)
                }
            }
            // Uses the default id 0, so these checks look at whichever call is held; after a clear
            // above, both checks are false and both call screens are dismissed.
            if (!hasIncomingCall()) {
                YiperPhoneCallNotifyActivity.setShowing(false)
                CallNavigator.hideIncomingCall()
            }
            // YiperEventFinishCall is posted whenever no active call is held, including when no
            // call exists at all.
            if (!hasActiveCall()) {
                YiperPhoneCallActivity.setShowing(false)
                YiperApplication.getEventBus().post(YiperEventFinishCall())
            }
        }

        @SuppressLint("CheckResult")
        fun reportCallOperation(
            chatId: Long,
            chatCallId: Long,
            media: Int,
            action: Int,
            reject_reason: Int = 0,
            call_duration: Int = 0
        ) {
            // Subscription and observation both run on the io scheduler, and CallStatusObserver's
            // handlers are empty, so the report's outcome does not change the held call.
            CallRequestApi.reportCallOperation(
                chatId,
                chatCallId,
                media,
                action,
                reject_reason,
                call_duration
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeWith(CallStatusObserver())
        }

        class SyncCallObserver(private val call: ChatCall) : SocketCommonObserver<SocketRsp>() {
            override fun onSuccess(resp: SocketRsp) {
                // Data is applied only when the response code is 0; any other code, or a response
                // that cannot be read, clears the snapshot's id.
                val rsp = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                var callData: ChatCall? = null
                if (rsp?.code == 0) {
                    callData = ChatCall.fromProtoObj(rsp.call)
                }
                if (callData == null) {
                    clearCurrentCall(call.id)
                } else {
                    updateCurrentCall(callData)
                }
            }

            override fun onFailure(errorMsg: String?) {
                super.onFailure(errorMsg)
                // A failed sync also clears the record, after the base class's own failure
                // handling.
                clearCurrentCall(call.id)
            }

            override fun onEnd() {
                // Calls dismissCallUi so the call screens follow the record that this observer has
                // just updated or cleared.
                super.onEnd()
                dismissCallUi()
            }
        }

        class CallStatusObserver : SocketCommonObserver<SocketRsp>() {
            override fun onSuccess(resp: SocketRsp) {
            }

            override fun onFailure(errorMsg: String?) {
            }
        }
    }
}
