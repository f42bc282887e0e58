package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.norrevex.yiper.R
import com.norrevex.yiper.base.YiperActivity

/** The coin transactions; the pay issue gives it its list. */
class TransactionsActivity : YiperActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TransactionsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.yiper_string_transactions) })
    }
}
