/*
 * Reads the uid and the source from the intent, wires the back, call, message and gifts actions,
 * then asks for the user's detail. A successful response stores it in user, fills the name, the
 * info line and the media header, and puts the gift and feed fragments in place.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.User
import com.norrevex.yiper.ui.profile.view.AppbarHeadView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A user's detail: the media header, name and call price, received gifts, feed, and the call and
 * message actions. The backend records the view as a visit.
 */
class YiperProfileDetailActivity : YiperActivity() {
    /**
     * Null until the detail loads, so the call button does nothing before that.
     */
    var user: User? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yiper_layout_activity_profile_detail)
        // 0 when the intent has no uid.
        val uid = intent.getLongExtra(KEY_UID, 0)
        findViewById<View>(R.id.profile_back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.profile_call)!!.setOnClickListener {
            user?.let { UserNavigator.startCall(this, it, intent.getIntExtra(KEY_FROM, 0)) }
        }
        // Message and gifts need only the uid, so they work before the detail arrives.
        findViewById<View>(R.id.profile_message)!!.setOnClickListener { UserNavigator.startChat(this, uid) }
        findViewById<View>(R.id.profile_gifts_title)!!.setOnClickListener { YiperGiftReceivedActivity.start(this, uid) }
        addDisposableObserve(YiperApplication.getInstance().profileApi.getUserDetail(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<User>>() {
                override fun onSuccess(rsp: CommonRsp<User>) {
                    // A non-zero code or missing data shows the response's msg, and the screen
                    // stays empty.
                    if (rsp.code == 0 && rsp.data != null) show(rsp.data) else ToastUtils.show(rsp.msg)
                }

                // The failure's message is replaced by a fixed network error text.
                override fun onFailure(msg: String) = ToastUtils.show(R.string.yiper_string_network_error)
            }))
    }

    private fun show(detail: User) {
        user = detail
        findViewById<TextView>(R.id.profile_name)!!.text = detail.nick_name
        // Parts are joined by two spaces, e.g. a country, age 25 and the price give country, 25
        // and price in that order; age 0 or no country drops that part.
        findViewById<TextView>(R.id.profile_info)!!.text = listOfNotNull(detail.country?.name,
            detail.age.takeIf { it > 0 }?.toString(), getString(R.string.yiper_string_price_per_minute, detail.chatPrice)).joinToString("  ")
        findViewById<AppbarHeadView>(R.id.profile_head)!!.setUserMedia(detail.medias)
        // State loss is allowed because the response may arrive after the activity saved its
        // state; a later show replaces both fragments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.profile_gifts, ProfileGiftFragment.newInstance(detail))
            .replace(R.id.profile_feed, ProfileFeedFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        const val KEY_UID = "uid"
        const val KEY_FROM = "from"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, uid: Long, from: Int = 0) {
            // Goes through UserNavigator.startIntent rather than startActivity, and carries the
            // uid and from.
            UserNavigator.startIntent(context, Intent(context, YiperProfileDetailActivity::class.java)
                .putExtra(KEY_UID, uid).putExtra(KEY_FROM, from))
        }
    }
}
