/*
 * Lays out an icon and a white 10sp age label side by side; callers fill both through the two
 * setters.
 */
package com.norrevex.yiper.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A small badge with a gender icon and the age. */
class GenderAgeView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val age = TextView(context).apply { setTextColor(Color.WHITE); textSize = 10f }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Ten dp in pixels, e.g. 30 at density 3; it sizes the square icon, and half of it (15)
        // pads each side.
        val size = (10 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(age)
        setPadding(size / 2, 0, size / 2, 0)
    }

    fun setAge(text: String) {
        age.text = text
    }

    fun setGenderIcon(res: Int) {
        icon.setImageResource(res)
    }
}
