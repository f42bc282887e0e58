package com.norrevex.yiper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norrevex.yiper.base.H5PageAc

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
}
