package com.norrevex.yiper.ui.chat

import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.Chatbox
import com.norrevex.yiper.data.Snap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The messages of one conversation: sending into its chat box (shown at once as sending, then
 * given the server's id or marked failed) and deleting. Without a chat box, as in the system
 * notifications, nothing can be sent.
 */
class ChatManager(var chatbox: Chatbox? = null) {
    private val sendingListeners = ArrayList<(Snap) -> Unit>()
    private val snapIdListeners = ArrayList<(Snap, Long, Long) -> Unit>()
    private val sendFailListeners = ArrayList<(Snap, Long) -> Unit>()
    private val deleteListeners = ArrayList<(Snap) -> Unit>()

    fun addOnSendingListener(listener: (Snap) -> Unit) = sendingListeners.add(listener)

    /** Hears (snap, send id, server id) when a sent message got its id. */
    fun addOnSnapIdUpdatedListener(listener: (Snap, Long, Long) -> Unit) = snapIdListeners.add(listener)

    /** Hears (snap, send id) when a message could not be sent. */
    fun addOnSendFailListener(listener: (Snap, Long) -> Unit) = sendFailListeners.add(listener)

    fun addOnDeleteListener(listener: (Snap) -> Unit) = deleteListeners.add(listener)

    fun sendMessage(type: Int, content: String) {
        val now = System.currentTimeMillis()
        val snap = Snap(send_id = now, type = type, content = content, create_time = now, status = Snap.STATUS_SENDING)
        sendingListeners.forEach { it(snap) }
        send(snap)
    }

    fun resend(snap: Snap) {
        snap.status = Snap.STATUS_SENDING
        send(snap)
    }

    private fun send(snap: Snap) {
        val box = chatbox ?: return failed(snap)
        ChatMessageSender().sendMessage(box, snap.type, null, snap.content, snap.send_id) { snapId ->
            if (snapId == null) return@sendMessage failed(snap)
            snap.id = snapId
            snap.status = Snap.STATUS_OK
            snapIdListeners.forEach { it(snap, snap.send_id, snapId) }
        }
    }

    private fun failed(snap: Snap) {
        snap.status = Snap.STATUS_FAIL
        sendFailListeners.forEach { it(snap, snap.send_id) }
    }

    /** Deletes a system notification on the backend; the delete listeners hear it once it is gone. */
    fun delete(snap: Snap) {
        YiperApplication.getInstance().profileApi.deleteSysNotify(snap.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<Any>>() {
                override fun onSuccess(rsp: CommonRsp<Any>) {
                    if (rsp.code == 0) deleteListeners.forEach { it(snap) } else ToastUtils.show(rsp.msg)
                }

                override fun onFailure(msg: String) = ToastUtils.show(msg)
            })
    }
}
