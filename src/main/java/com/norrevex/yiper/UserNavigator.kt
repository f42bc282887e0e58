package com.norrevex.yiper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.User
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.chat.YiperChatActivity

/**
 * Opens the app's screens and outside pages.
 */
object UserNavigator {
    @JvmStatic
    fun openMainPage(activity: Activity) {
        activity.startActivity(Intent(activity, YiperMainActivity::class.java))
    }

    @JvmStatic
    fun startIntent(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** A web page inside the app. */
    @JvmStatic
    fun openUrl(context: Context, url: String) = openInApp(context, url)

    @JvmStatic
    fun openInApp(context: Context, url: String) {
        startIntent(context, Intent(context, H5PageAc::class.java).putExtra(H5PageAc.KEY_URL, url))
    }

    /** A page in the browser or the app that handles it. */
    @JvmStatic
    fun openExternal(context: Context, url: String) {
        startIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The chat with a user. */
    @JvmStatic
    fun startChat(activity: YiperActivity, uid: Long) = YiperChatActivity.start(activity, uid)

    @JvmStatic
    fun openChatById(activity: YiperActivity, uid: Long) = startChat(activity, uid)

    /** A video call to the user; sourceType tells where it was started from (18: the feed). */
    @JvmStatic
    fun startCall(activity: Activity?, user: User, sourceType: Int) {
        activity?.startActivity(Intent(activity, YiperPhoneCallActivity::class.java)
            .putExtra(KEY_CALL_USER, user).putExtra(KEY_CALL_SOURCE, sourceType))
    }

    @JvmStatic
    fun openChatWithUser(activity: Activity?, user: User, sourceType: Int) = startCall(activity, user, sourceType)

    const val KEY_CALL_USER = "user"
    const val KEY_CALL_SOURCE = "source_type"
}
