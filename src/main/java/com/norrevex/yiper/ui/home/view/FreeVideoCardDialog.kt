/*
 * Builds its content in code, as a white, padded column with the coupon's name and an OK button,
 * and sets it as the dialog's view.
 */
package com.norrevex.yiper.ui.home.view

import android.app.Activity
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.base.dlg.FcCommonDlg
import com.norrevex.yiper.data.Coupon

/** Tells the user a free video call card is waiting. */
class FreeVideoCardDialog(activity: Activity, coupon: Coupon) : FcCommonDlg(activity) {
    init {
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply { text = "You have a free video call card: ${coupon.name}" })
            // OK only dismisses the dialog; nothing is done with the coupon here.
            addView(Button(activity).apply { text = "OK"; setOnClickListener { dismiss() } })
        }
        setContentView(column)
    }
}
