/*
 * Wires a ChatManager to a ChatContentAdapter: the manager's sending, id and failure callbacks add
 * or update rows, and a tap on a failed row goes back into resend. The chat box is requested once
 * in onCreate; until its answer sets chatManager.chatbox, every send fails at once and its row is
 * marked failed.
 */
package com.norrevex.yiper.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.auvchat.proto.im.AuvChatbox
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.databinding.YiperLayoutActivityChatBinding
import com.norrevex.yiper.ui.chat.adapter.ChatContentAdapter

/** A conversation with one user: its chat box is opened over the socket and text is sent into it. */
class YiperChatActivity : YiperActivity() {
    private lateinit var binding: YiperLayoutActivityChatBinding
    /**
     * Made without a chat box; it gets one only when openChatbox answers.
     */
    private val chatManager = ChatManager()
    private lateinit var adapter: ChatContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter = ChatContentAdapter(this, 1)
        adapter.setSendErrorListener { chatManager.resend(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        chatManager.addOnSendingListener { snap ->
            adapter.addSendingSnap(snap)
            // Keeps the newly added sending row in view at the bottom.
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        // Rows are matched by send id, the send time in milliseconds, so the server id replaces
        // the placeholder row's missing id.
        chatManager.addOnSnapIdUpdatedListener { _, sendId, snapId -> adapter.updateSnapId(sendId, snapId) }
        chatManager.addOnSendFailListener { _, sendId -> adapter.updateFailSnapId(sendId) }
        binding.chatSend.setOnClickListener {
            val text = binding.editInput.text.toString().trim()
            // Blank or whitespace-only input sends nothing and leaves the field as it is.
            if (text.isEmpty()) return@setOnClickListener
            chatManager.sendMessage(ChatMessageSender.TYPE_TEXT, text)
            binding.editInput.setText("")
        }
        // Without the extra, uid 0 is what goes into the chat box request.
        val uid = intent.getLongExtra(KEY_UID, 0)
        addDisposableObserve(ChatMessageSender.openChatbox(uid, AuvChatbox.CreateChatboxReq.SourceType.FROM_UNKNOWN) {
            chatManager.chatbox = it
        })
    }

    companion object {
        const val KEY_UID = "uid"

        @JvmStatic
        fun start(context: Context, uid: Long) {
            UserNavigator.startIntent(context, Intent(context, YiperChatActivity::class.java).putExtra(KEY_UID, uid))
        }
    }
}
