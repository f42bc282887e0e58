/*
 * Fills the system notification row from the last info stored in YiperPreferences, on every resume
 * and whenever an unread-count event arrives, and opens the notification list on tap. Nothing is
 * fetched here; the row only mirrors what was saved.
 */
package com.norrevex.yiper.ui.chat

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
import com.norrevex.yiper.databinding.YiperLayoutFragmentDialogueBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages page: the system notification conversation with its newest title, time and unread
 * count (kept in YiperPreferences); a tap opens the notifications.
 */
class DialogueFragment : YiperBindingFragment<YiperLayoutFragmentDialogueBinding>() {
    override fun initFragmentLayout() {
        binding.sysNotifyLay.setOnClickListener {
            startActivity(Intent(requireContext(), YiperSystemNotificationActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        refreshSysNotify()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventChatSnapUnreadCountChanged) {
        // Skips the refresh while the fragment has no view; the next onResume reads the stored
        // info anyway.
        if (view != null) refreshSysNotify()
    }

    private fun refreshSysNotify() {
        // With no stored info the row keeps whatever it showed before.
        val info = YiperPreferences.getSysNotifyLastInfo() ?: return
        binding.sysNotifyText.text = info.title
        // A time from today shows as hours and minutes, an older one as month and day.
        val pattern = if (DateUtils.isToday(info.update_time)) "HH:mm" else "MM-dd"
        binding.sysNotifyTime.text = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(info.update_time))
        val unread = info.unread_count
        // The text is capped, so 150 unread shows 99+; a count of zero hides the badge below.
        binding.sysNotifyUnread.text = if (unread > 99) "99+" else unread.toString()
        binding.sysNotifyUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }
}
