package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity

/** A user's detail page; here only the user it was opened for (the home screens fill it). */
class YiperProfileDetailActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getLongExtra(KEY_UID, 0).toString() })
    }

    companion object {
        const val KEY_UID = "uid"

        @JvmStatic
        fun start(context: Context, uid: Long) {
            UserNavigator.startIntent(context, Intent(context, YiperProfileDetailActivity::class.java).putExtra(KEY_UID, uid))
        }
    }
}
