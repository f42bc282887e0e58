package com.norrevex.yiper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity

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

    /** The camera app takes a photo; the result comes back under requestCode. */
    @JvmStatic
    fun takePhotoFromFragment(fragment: Fragment, requestCode: Int) =
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)

    @JvmStatic
    fun takePhotoFromActivity(activity: Activity, requestCode: Int) =
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)

    /** A user's profile page. */
    @JvmStatic
    fun openUserDetail(context: Context?, uid: Long) {
        context?.let { YiperProfileDetailActivity.start(it, uid) }
    }
}
