package com.norrevex.yiper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.data.User
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.chat.YiperChatActivity
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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

    /** The user detail screen: every way of opening a user leads there. */
    @JvmStatic
    fun openUserDetail(context: Context?, uid: Long, from: Int = 0) {
        if (context != null) YiperProfileDetailActivity.start(context, uid, from)
    }

    @JvmStatic
    fun openUserDetail(context: Context?, user: User) = openUserDetail(context, user.uid)

    @JvmStatic
    fun openProfile(context: Context?, uid: Long) = openUserDetail(context, uid)

    /** The user detail, remembering where it was opened from for a call made there. */
    @JvmStatic
    fun openUserProfile(activity: Activity?, user: User, from: Int) = openUserDetail(activity, user.uid, from)

    /** A screen of the app named by its class, or else a link the system opens. */
    @JvmStatic
    fun openScheme(context: Context, scheme: String?) {
        if (scheme.isNullOrEmpty()) return
        val screen = Intent().setClassName(context, scheme)
        startIntent(context, if (screen.resolveActivity(context.packageManager) != null) screen else Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
    }

    /** A call to the user: the call screen, or the recharge prompt while the coins the backend counts do not cover a minute. */
    @JvmStatic
    fun startCall(activity: Activity, user: User, from: Int) {
        YiperApplication.getInstance().profileApi.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                if ((rsp.data?.balance ?: 0f) < user.chatPrice) {
                    YiperPromptRechargeActivity.launch(activity, user.uid, from)
                } else {
                    activity.startActivity(Intent(activity, YiperPhoneCallActivity::class.java).putExtra(KEY_CALL_USER, user).putExtra(KEY_CALL_SOURCE, from))
                }
            }, { ToastUtils.show(R.string.yiper_string_network_error) })
    }

    /** The chat with a user. */
    @JvmStatic
    fun startChat(activity: YiperActivity, uid: Long) = YiperChatActivity.start(activity, uid)

    @JvmStatic
    fun openChatById(activity: YiperActivity, uid: Long) = startChat(activity, uid)

    @JvmStatic
    fun openChatWithUser(activity: Activity?, user: User, sourceType: Int) {
        if (activity != null) startCall(activity, user, sourceType)
    }

    const val KEY_CALL_USER = "user"
    const val KEY_CALL_SOURCE = "source_type"
}
