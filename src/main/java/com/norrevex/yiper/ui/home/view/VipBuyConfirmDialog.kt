/*
 * Builds its text and two buttons in code; each button runs the lambda stored by its setter, and
 * neither closes the dialog by itself.
 */
package com.norrevex.yiper.ui.home.view

import android.app.Activity
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrevex.base.dlg.FcCommonDlg
import com.norrevex.yiper.R

/**
 * Asks to confirm a VIP choice: the positive button (Get VIP) and the negative one (No thanks) run
 * what the screen set for them.
 */
class VipBuyConfirmDialog(activity: Activity) : FcCommonDlg(activity) {
    /**
     * Both actions start as no-ops, so a button with no listener set does nothing.
     */
    private var onPositive: () -> Unit = {}
    private var onNegative: () -> Unit = {}

    init {
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply { setText(R.string.yiper_string_vip_confirm) })
            addView(Button(activity).apply {
                // The standard button1 and button2 ids let the buttons be found by id, as in a
                // platform dialog.
                id = android.R.id.button1
                setText(R.string.yiper_string_open_vip)
                setOnClickListener { onPositive() }
            })
            addView(Button(activity).apply {
                id = android.R.id.button2
                setText(R.string.yiper_string_no_thanks)
                setOnClickListener { onNegative() }
            })
        }
        setContentView(column)
    }

    /**
     * A later call replaces the earlier listener; only one is kept per button.
     */
    fun setPositiveClickListener(listener: () -> Unit) {
        onPositive = listener
    }

    fun setNegativeClickListener(listener: () -> Unit) {
        onNegative = listener
    }
}
