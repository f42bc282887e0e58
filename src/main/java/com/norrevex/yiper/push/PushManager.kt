package com.norrevex.yiper.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.auvchat.proto.club9.Club9Object
import com.norrevex.base.BaseApplication
import com.norrevex.util.JsonUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.SysNotifyLatestInfo
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
import com.norrevex.yiper.ui.chat.YiperSystemNotificationActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Notifications in the system tray, kept by type (4: system notifications) so that a screen can
 * cancel its own. A SysNotify from the socket becomes the system conversation's newest text with
 * one more unread, and a tray notification while no screen of the app is in front.
 */
object PushManager {
    const val TYPE_SYS_NOTIFY = 4
    private const val CHANNEL_ID = "yiper_messages"

    fun init() {
        YiperApplication.getEventBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sysNotify: Club9Object.SysNotify) {
        val unread = YiperPreferences.getSysNotifyUnreadCount() + 1
        YiperPreferences.setSysNotifyLastInfo(JsonUtils.toJson(SysNotifyLatestInfo(sysNotify.title, sysNotify.createTime, unread)))
        YiperApplication.getEventBus().post(YiperEventChatSnapUnreadCountChanged())
        if (!BaseApplication.isForeground()) {
            val app = YiperApplication.getInstance()
            val open = Intent(app, YiperSystemNotificationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            showNotification(TYPE_SYS_NOTIFY, sysNotify.title, sysNotify.content,
                PendingIntent.getActivity(app, TYPE_SYS_NOTIFY, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /** Shows a tray notification of the type and remembers its id under the type. */
    fun showNotification(type: Int, title: String, text: String, open: PendingIntent?) {
        val app = YiperApplication.getInstance()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, app.getString(R.string.yiper_string_messages), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val id = type * 100000 + (System.currentTimeMillis() % 100000).toInt()
        manager.notify(id, NotificationCompat.Builder(app, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title).setContentText(text).setContentIntent(open).setAutoCancel(true).build())
        YiperPreferences.addPushNotificationId(id, type.toString())
    }

    /** Cancels every tray notification of the type. */
    @JvmStatic
    fun cancelNotification(type: Int) {
        val manager = YiperApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        YiperPreferences.getPushNotificationIds(type.toString()).split(",").mapNotNull { it.toIntOrNull() }.forEach { manager.cancel(it) }
        YiperPreferences.clearPushNotificationIds(type.toString())
    }
}
