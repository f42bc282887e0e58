/*
 * Posts the incoming-call alert through one high-importance channel and helps the user reach the
 * app's notification settings. showIncomingCallNotification cancels any earlier alert with the
 * same id, then creates the channel through ensureChannel if needed, then posts a notification
 * that opens the main screen when tapped. An in-memory flag in the companion tracks channel
 * creation, so it is attempted at most once per process. The companion also keeps a fixed set of
 * activity class names that isCallActivity checks against.
 */
package com.norrevex.yiper.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norrevex.base.BaseApplication
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.ui.call.YiperPhoneCallNotifyActivity
import com.norrevex.yiper.ui.promotion.YiperPromotionalCallActivity

/**
 * 通话通知帮助类
 */
class CallNotificationHelper {
    companion object {
        /**
         * 初始化
         */

        private fun ensureChannel(context: Context) {
            // Uses the app name as both channel name and description; the flag skips repeated
            // createNotificationChannel calls within the process.
            if (!channelCreated) {
                createNotificationChannel(
                    context,
                    context.getString(R.string.app_name),
                    context.getString(R.string.app_name)
                )
            }
        }

        /**
         * 是否允许通知
         */

        fun areNotificationsEnabled(): Boolean {
            // Reads through the application context, so it reports the app-wide notification
            // switch and needs no caller context.
            return NotificationManagerCompat.from(BaseApplication.getAppContext()).areNotificationsEnabled()
        }



        /**
         * 打开设置页面
         */
        fun openNotificationSettings(context: Context) {
            try {
                val intent = Intent().apply {
                    // ACTION_APP_NOTIFICATION_SETTINGS opens the app's notification page on
                    // Android 8.0 and later; the app_package and app_uid extras are the keys that
                    // older settings screens read.
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // If the first launch throws, for example when no activity handles that action,
                // the generic app details screen for this package opens instead.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
        }


        /**
         * 显示来电通知
         */
        @JvmStatic
        fun showIncomingCallNotification(context: Context) {
            // Cancelling first makes a repeated call alert again instead of quietly updating the
            // existing notification with the same id.
            dismissNotification(context, CALL_NOTIFICATION_ID)

            // 确保通道已创建
            ensureChannel(context)
            // Tapping starts the main activity in a fresh task and clears the task the app already
            // had.
            val intent = Intent(context, YiperMainActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }

            // FLAG_IMMUTABLE is required on Android 12 and later; request code 0 with
            // FLAG_UPDATE_CURRENT means every post reuses and refreshes the same PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Priority, sound and vibration set here take effect below Android 8.0; from 8.0 on,
            // the channel's importance and sound decide how the alert behaves.
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.yiper_string_someone_is_calling))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.call}"))
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            NotificationManagerCompat.from(context)
                .notify(CALL_NOTIFICATION_ID, notification)
        }

        /**
         * 取消通知
         */
        @JvmStatic
        fun dismissNotification(context: Context, notificationId: Int) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }

        /**
         * Public so other code and the settings intent above refer to the same channel id.
         */
        const val channelId = "NotificationChannelCallIn"
        /**
         * Held only in memory, so a new process creates the channel again with identical settings.
         */
        private var channelCreated = false
        private const val CALL_NOTIFICATION_ID = 10001

        /**
         * Filled once by the companion init block at the end of the file.
         */
        private val callActivityNames: HashSet<String> = hashSetOf()

        /**
         * 创建通知渠道
         */
        private fun createNotificationChannel(
            context: Context,
            channelName: CharSequence,
            channelDescription: String
        ) {
            // Set before the version check, so below Android 8.0 the method is not retried either.
            channelCreated = true
            // 8.0 以上需要特殊处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The app cannot change a channel's sound or importance once the channel exists,
                // so edits here only reach installs where this channel id has not been created
                // yet.
                val channel = NotificationChannel(channelId, channelName, importance).apply {
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    setSound(
                        Uri.parse("android.resource://${context.packageName}/${R.raw.call}"),
                        audioAttributes
                    )
                    description = channelDescription
                    enableLights(true)
                    lightColor = Color.GREEN
                    enableVibration(true)
                }
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        @JvmStatic
        fun isCallActivity(className: String): Boolean {
            // Exact match on fully qualified class names; a subclass or any other name returns
            // false.
            return callActivityNames.contains(className)
        }

        init {
            callActivityNames.add(YiperPhoneCallNotifyActivity::class.java.name)
            callActivityNames.add(YiperPromotionalCallActivity::class.java.name)
        }
    }
}
