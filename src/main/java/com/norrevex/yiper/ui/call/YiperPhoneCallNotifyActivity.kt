/*
 * Shows the caller's avatar and name with accept and reject buttons, for a call looked up by the
 * id in the intent. While shown it registers itself in CallNavigator.incoming and in its own
 * showing flag, and finish clears both only for the registered instance. Accepting opens
 * YiperPhoneCallActivity to pick the call up. Rejecting turns the call down through the socket.
 * Either way the pending call is cleared so it is not shown again, and a push that ends this call
 * closes the screen.
 */
package com.norrevex.yiper.ui.call

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.pictureservice.view.FCHeadImageView
import com.norrevex.util.ImageLoader
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.socket.CallRequestApi
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The incoming-call screen: who calls, accept and reject. It closes when the call ends. */
open class YiperPhoneCallNotifyActivity : YiperActivity() {
    /**
     * This is set only once a call that has not ended is found.
     */
    protected var call: ChatCall? = null
    /**
     * When this is true, finish does not run the action held by CallManager.
     */
    private var accepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callId = intent.getLongExtra(KEY_CALL_ID, 0)
        // A call already known to the call handler is used first; otherwise the pending call is
        // used only when its id matches.
        val incomingCall = ChatCallEventHandler.findCurrentCall(callId) ?: YiperApplication.getInstance().pendingCall?.takeIf { it.id == callId }
        // This returns before registering as incoming, so the cleanup in finish is skipped for
        // this instance.
        if (incomingCall == null || incomingCall.isEnd) {
            finish()
            return
        }
        call = incomingCall
        // While this is set, CallNavigator shows no other incoming call, and hideIncomingCall
        // closes this screen.
        CallNavigator.incoming = this
        setShowing(true)
        val avatar = FCHeadImageView(this)
        ImageLoader.load(incomingCall.from_user?.avatar_url, avatar, dp2px(96f), dp2px(96f))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.yiper_drawable_call_bg)
            addView(avatar, LinearLayout.LayoutParams(dp2px(96f), dp2px(96f)))
            addView(TextView(context).apply { id = R.id.call_caller_name; text = incomingCall.from_user?.nick_name; textSize = 20f; setTextColor(Color.WHITE) })
            addView(TextView(context).apply { setText(R.string.yiper_string_incoming_call); setTextColor(Color.WHITE) })
            addView(Button(context).apply {
                id = R.id.call_accept; setText(R.string.yiper_string_accept); setOnClickListener { accept(incomingCall) }
            })
            addView(Button(context).apply {
                id = R.id.call_reject; setText(R.string.yiper_string_reject); setOnClickListener { reject(incomingCall) }
            })
        })
    }

    /** Opens the call screen, which picks the call up. */
    protected open fun accept(call: ChatCall) {
        // This is set before finish runs, so closing the screen to take the call does not resume
        // what the call interrupted.
        accepted = true
        // Clearing the pending call stops CallNavigator.onActivityResumed from opening this call
        // again.
        YiperApplication.getInstance().updatePendingCall(null)
        ChatCallEventHandler.reportCallOperation(call.id, call.chat_id, call.media, 1)
        // The call screen itself sends the pick-up actions, opt 1 and then opt 3.
        startActivity(Intent(this, YiperPhoneCallActivity::class.java).putExtra(KEY_CALL_ID, call.id))
        finish()
    }

    private fun reject(call: ChatCall) {
        YiperApplication.getInstance().updatePendingCall(null)
        // The reject is sent without waiting for the answer and its errors are ignored; the screen
        // closes right away.
        CallRequestApi.sendCallAction(call.id, call.chat_id, call.media, 2, call.subscriber_id)
            .subscribeOn(Schedulers.io()).subscribe({}, {})
        ChatCallEventHandler.reportCallOperation(call.id, call.chat_id, call.media, 2, 1)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(chatCall: ChatCall) {
        // Only the end of this screen's own call closes it; every other push goes to the base
        // handler.
        if (chatCall.id == call?.id && chatCall.isEnd) finish() else super.onEventMainThread(chatCall)
    }

    /** Leaving without accepting lets what the call interrupted go on. */
    override fun finish() {
        super.finish()
        // An instance that never registered, or was replaced by a newer one, leaves the shared
        // state alone.
        if (CallNavigator.incoming === this) {
            CallNavigator.incoming = null
            setShowing(false)
            if (!accepted) CallManager.onCallUiClosed()
        }
    }

    companion object {
        const val KEY_CALL_ID = "call_id"
        private var showing = false

        @JvmStatic
        fun isShowing() = showing

        @JvmStatic
        fun setShowing(value: Boolean) {
            showing = value
        }
    }
}
