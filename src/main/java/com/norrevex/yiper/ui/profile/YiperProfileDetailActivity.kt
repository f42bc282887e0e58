package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity

/** A user's profile page (extra "uid"); the home issue gives it its content. */
class YiperProfileDetailActivity : YiperActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, uid: Long) {
            UserNavigator.startIntent(context, Intent(context, YiperProfileDetailActivity::class.java).putExtra("uid", uid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "${intent.getLongExtra("uid", 0)}" })
    }
}
