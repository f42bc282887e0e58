package com.norrevex.yiper.ui.chat

import android.content.Context
import com.auvchat.proto.club9.Club9Common
import com.auvchat.proto.im.AuvChatbox
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.Chatbox
import com.norrevex.yiper.socket.TcpSocketManager
import com.norrevex.yiper.socket.rsp.SocketRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Sends messages into chat boxes over the socket. */
class ChatMessageSender {
    /**
     * Sends a message (type 1 text, 6 gift) into the chat box; onResult hears the server's id of
     * it, or null when it was not sent (the reason is shown). A sent gift is confirmed with a toast.
     */
    fun sendMessage(chatbox: Chatbox, type: Int, extra: String?, content: String, sendId: Long = System.currentTimeMillis(), onResult: (Long?) -> Unit = {}): Disposable {
        val req = AuvChatbox.SendMsgReq.newBuilder().setChatboxId(chatbox.id).setType(type).setContent(content)
            .setSendId(sendId).setExtra(extra ?: "")
        return TcpSocketManager.send(Club9Common.Packet.newBuilder().setSendMsgReq(req))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                val sent = rsp.getRsp(AuvChatbox.SendMsgRsp::class.java)
                if (sent != null && sent.code == 0) {
                    if (type == TYPE_GIFT) ToastUtils.show(R.string.yiper_string_gift_sent)
                    onResult(sent.snapId)
                } else {
                    if (!rsp.showCommonRspFailMsg()) ToastUtils.show(sent?.msg)
                    onResult(null)
                }
            }, {
                ToastUtils.show(R.string.yiper_string_network_error)
                onResult(null)
            })
    }

    /** The gift picker's way in: it needs the chat box with the user first. */
    object GiftPicker {
        fun pickGift(context: Context, sourceType: AuvChatbox.CreateChatboxReq.SourceType, uid: Long, onChatbox: (Chatbox) -> Unit) {
            val disposable = openChatbox(uid, sourceType, onChatbox)
            (context as? YiperActivity)?.addDisposableObserve(disposable)
        }
    }

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_GIFT = 6

        /** Opens (the server makes it the first time) the chat box with the user. */
        @JvmStatic
        fun openChatbox(uid: Long, sourceType: AuvChatbox.CreateChatboxReq.SourceType, onChatbox: (Chatbox) -> Unit): Disposable {
            val req = AuvChatbox.CreateChatboxReq.newBuilder().setUid(uid).setSourceType(sourceType)
            return TcpSocketManager.send(Club9Common.Packet.newBuilder().setCreateChatboxReq(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: SocketRsp ->
                    val box = rsp.getRsp(AuvChatbox.CreateChatboxRsp::class.java)
                    if (box != null && box.code == 0) onChatbox(Chatbox(box.chatboxId, box.uid))
                    else if (!rsp.showCommonRspFailMsg()) ToastUtils.show(box?.msg)
                }, { ToastUtils.show(R.string.yiper_string_network_error) })
        }
    }
}
