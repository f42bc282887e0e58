/*
 * Lays out a vertical column of icon, message and button, centred in this RelativeLayout. Each
 * setter changes one child and returns the view, so calls can be chained while building an empty
 * state.
 */
package com.norrevex.yiper.base.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The empty state of a list: an icon, a message and an optional button, centred.
 */
class CommonEmptyView(context: Context?) : RelativeLayout(context) {
    private val icon = ImageView(context)
    /**
     * Grey, centred text keeps messages that span several lines aligned under the icon.
     */
    private val message = TextView(context).apply { setTextColor(Color.parseColor("#8A8A8A")); gravity = Gravity.CENTER }
    private val button = Button(context)

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(icon)
            addView(message)
            addView(button)
        }
        // Wrap-content size plus CENTER_IN_PARENT puts the column in the middle however large this
        // view is.
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    fun setIcon(resId: Int): CommonEmptyView {
        icon.setImageResource(resId)
        return this
    }

    fun setMessage(text: CharSequence?): CommonEmptyView {
        message.text = text
        return this
    }

    fun setText(text: String?): CommonEmptyView = setMessage(text)

    /** The button shows only with a text. */
    fun setButton(text: String?, listener: OnClickListener?): CommonEmptyView {
        button.text = text
        button.setOnClickListener(listener)
        // Null or empty text hides the button with GONE, so it takes no space, but the listener is
        // still set.
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }
}
