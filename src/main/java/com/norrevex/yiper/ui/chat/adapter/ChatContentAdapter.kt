package com.norrevex.yiper.ui.chat.adapter

import android.app.Activity
import android.app.AlertDialog
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.base.ParseUtils
import com.norrevex.yiper.data.Snap
import com.norrevex.yiper.databinding.YiperLayoutListItemChatContentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages of a conversation, oldest first: rows with a server id in id order, then the ones
 * still being sent. chatType 0 is the system notifications (rows show their title). A long press
 * offers to delete a row when a delete listener is set; a failed row resends on tap.
 */
class ChatContentAdapter(private val activity: Activity, private val chatType: Int) :
    RecyclerView.Adapter<ChatContentAdapter.SnapHolder>() {
    val dataList = ArrayList<Snap>()
    private var sendErrorListener: (Snap) -> Unit = {}
    private var onDeleteSnap: ((Snap) -> Unit)? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /** The id of the oldest row the server knows. */
    val firstSnapId: Long?
        get() = dataList.firstOrNull { it.id > 0 }?.id

    /** The id of the newest row the server knows. */
    val lastSnapId: Long?
        get() = dataList.lastOrNull { it.id > 0 }?.id

    fun setSendErrorListener(listener: (Snap) -> Unit) {
        sendErrorListener = listener
    }

    fun setOnDeleteSnap(listener: (Snap) -> Unit) {
        onDeleteSnap = listener
    }

    fun isEmpty() = dataList.isEmpty()

    fun refreshDataList(list: List<Snap>) {
        dataList.clear()
        appendDataList(list)
    }

    /** Older or newer rows: each lands at its end of the list by id; rows already shown are skipped. */
    fun appendDataList(list: List<Snap>) {
        list.forEach { snap -> if (dataList.none { it.id == snap.id }) dataList.add(snap) }
        dataList.sortWith(compareBy({ it.id == 0L }, { it.id }))
        notifyDataSetChanged()
    }

    fun addSendingSnap(snap: Snap) {
        dataList.add(snap)
        notifyItemInserted(dataList.size - 1)
    }

    fun updateSnapId(sendId: Long, snapId: Long) {
        dataList.find { it.send_id == sendId }?.let {
            it.id = snapId
            it.status = Snap.STATUS_OK
        }
        notifyDataSetChanged()
    }

    fun updateFailSnapId(sendId: Long) {
        dataList.find { it.send_id == sendId }?.status = Snap.STATUS_FAIL
        notifyDataSetChanged()
    }

    fun deleteSnap(snap: Snap) {
        val index = dataList.indexOfFirst { it === snap || (snap.id > 0 && it.id == snap.id) }
        if (index < 0) return
        dataList.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SnapHolder(YiperLayoutListItemChatContentBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: SnapHolder, position: Int) = holder.bind(dataList[position])

    inner class SnapHolder(private val binding: YiperLayoutListItemChatContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(snap: Snap) {
            binding.chatTime.text = timeFormat.format(Date(snap.create_time))
            binding.chatTitle.text = snap.title
            binding.chatTitle.visibility = if (chatType == 0 && snap.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.chatContent.text = ParseUtils.fromHtml(snap.content)
            binding.chatContent.movementMethod = LinkMovementMethod.getInstance()
            binding.chatFail.visibility = if (snap.status == Snap.STATUS_FAIL) View.VISIBLE else View.GONE
            binding.chatFail.setOnClickListener { sendErrorListener(snap) }
            binding.root.setOnLongClickListener {
                val delete = onDeleteSnap ?: return@setOnLongClickListener false
                AlertDialog.Builder(activity)
                    .setItems(arrayOf(activity.getString(R.string.yiper_string_delete))) { _, _ -> delete(snap) }
                    .show()
                true
            }
        }
    }
}
