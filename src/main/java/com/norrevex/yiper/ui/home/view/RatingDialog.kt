/*
 * Builds a column of prompt, five-star bar and Submit button in code; Submit passes the bar's
 * current value to whatever setOnRateListener stored.
 */
package com.norrevex.yiper.ui.home.view

import android.app.Activity
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.norrevex.base.dlg.FcCommonDlg

/** Asks the user to rate the app with one to five stars. */
class RatingDialog(activity: Activity) : FcCommonDlg(activity) {
    /**
     * A no-op until setOnRateListener replaces it, so Submit before that does nothing.
     */
    private var onRate: (Float) -> Unit = {}
    /**
     * Whole stars only, starting at five.
     */
    val ratingBar = RatingBar(activity).apply { numStars = 5; stepSize = 1f; rating = 5f }

    init {
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply { text = "Enjoying the app? Rate us" })
            addView(ratingBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // Submit does not dismiss the dialog; the listener must do that if it is wanted.
            addView(Button(activity).apply { id = android.R.id.button1; text = "Submit"; setOnClickListener { onRate(ratingBar.rating) } })
        }
        setContentView(column)
    }

    fun setOnRateListener(listener: (Float) -> Unit) {
        onRate = listener
    }
}
