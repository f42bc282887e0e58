package com.norrevex.yiper.ui.call.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.pictureservice.view.FCHeadImageView
import com.norrevex.util.DensityUtils
import com.norrevex.util.ImageLoader
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventHangupCall
import com.norrevex.yiper.socket.CallRequestApi
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The video-chat area. The video itself comes from the device; this view shows the camera preview
 * state while matching, then the bound call's user and state. It follows the call's pushes and
 * reports the start of the video chat (status 3) and the end of the call.
 */
class PhoneCallView(context: Context) : FrameLayout(context) {
    private val avatar = FCHeadImageView(context)
    private val nameText = TextView(context).apply { id = R.id.phone_call_name; textSize = 20f; setTextColor(Color.WHITE) }
    private val stateText = TextView(context).apply { id = R.id.phone_call_state; setTextColor(Color.WHITE) }
    private val hangUp = Button(context).apply { id = R.id.phone_call_hang_up; setText(R.string.yiper_string_hang_up) }
    private var activity: Activity? = null
    private var call: ChatCall? = null
    private var chatting = false
    private var closeForCallTimeOut = false
    private var onStartVideoChat: (() -> Unit)? = null
    private var onCallEnd: ((Long) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.yiper_drawable_call_bg)
        val size = DensityUtils.dp2px(context, 96f)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(avatar, LinearLayout.LayoutParams(size, size))
            addView(nameText)
            addView(stateText)
            addView(hangUp)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Hanging up ends the call here at once; the server's end push is then not waited for.
        hangUp.setOnClickListener { call?.let { release(); end(it.id) } }
        reset()
        YiperApplication.getEventBus().register(this)
    }

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun setOnStartVideoChat(action: () -> Unit) {
        onStartVideoChat = action
    }

    fun setOnCallEnd(action: (Long) -> Unit) {
        onCallEnd = action
    }

    /** When set, the end of the call is not reported: the owner already handles a timeout. */
    fun setCloseForCallTimeOut(close: Boolean) {
        closeForCallTimeOut = close
    }

    fun bindCall(user: User, isMeCalling: Boolean, call: ChatCall) {
        this.call = call
        chatting = false
        nameText.text = user.nick_name
        ImageLoader.load(user.avatar_url, avatar, avatar.layoutParams.width, avatar.layoutParams.height)
        stateText.setText(if (isMeCalling) R.string.yiper_string_calling else R.string.yiper_string_connecting)
        hangUp.visibility = View.VISIBLE
    }

    /** Starts the bound call; one already in the chatting state starts the video chat. */
    fun startCall() {
        if (call?.status == 3) startVideoChat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatCall) {
        if (event.id != call?.id) return
        call = event
        if (event.isEnd) end(event.id) else if (event.status == 3 && !chatting) startVideoChat()
    }

    private fun startVideoChat() {
        chatting = true
        stateText.setText(R.string.yiper_string_video_chat)
        onStartVideoChat?.invoke()
    }

    private fun end(id: Long) {
        call = null
        chatting = false
        stateText.setText(R.string.yiper_string_call_ended)
        hangUp.visibility = View.GONE
        YiperApplication.getEventBus().post(YiperEventHangupCall(id))
        if (!closeForCallTimeOut) onCallEnd?.invoke(id)
    }

    /** Hangs up the bound call (opt 5) and forgets it. */
    fun release() {
        val boundCall = call ?: return
        call = null
        chatting = false
        CallRequestApi.sendCallAction(boundCall.id, boundCall.chat_id, boundCall.media, 5, boundCall.subscriber_id)
            .subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /** Back press during a call: asks first; leaving hangs up, then runs the action. */
    fun confirmBack(action: () -> Unit) {
        AlertDialog.Builder(activity ?: context)
            .setMessage(R.string.yiper_string_call_leave_confirm)
            .setPositiveButton(R.string.yiper_string_leave) { _, _ ->
                release()
                action()
            }
            .setNegativeButton(R.string.yiper_string_stay, null)
            .show()
    }

    /** Back to the camera preview of matching. */
    fun reset() {
        call = null
        chatting = false
        closeForCallTimeOut = false
        nameText.text = ""
        stateText.setText(R.string.yiper_string_call_preview)
        hangUp.visibility = View.GONE
    }

    fun pauseMatch() = stateText.setText(R.string.yiper_string_pause)

    fun resumeMatch() = stateText.setText(R.string.yiper_string_call_preview)

    fun pause() = stateText.setText(R.string.yiper_string_pause)

    fun resume() = stateText.setText(R.string.yiper_string_video_chat)

    fun destroy() {
        release()
        YiperApplication.getEventBus().unregister(this)
    }
}
