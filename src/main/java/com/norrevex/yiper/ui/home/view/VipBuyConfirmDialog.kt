package com.norrevex.yiper.ui.home.view

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.yiper.R

/** Asks to confirm buying VIP (or leaving the VIP screen): a message, a positive and a negative button. */
class VipBuyConfirmDialog(activity: Activity) : Dialog(activity) {
    private val positive = Button(activity).apply { id = android.R.id.button1; setText(R.string.yiper_string_ok) }
    private val negative = Button(activity).apply { id = android.R.id.button2; setText(android.R.string.cancel) }

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 32)
            addView(TextView(activity).apply { setText(R.string.yiper_string_vip_privilege) })
            addView(positive)
            addView(negative)
        })
    }

    fun setPositiveClickListener(listener: () -> Unit) = positive.setOnClickListener { listener() }

    fun setNegativeClickListener(listener: () -> Unit) = negative.setOnClickListener { listener() }
}
