package com.norrevex.base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a rounded track with a knob. A tap flips it and tells the listener the
 * new side; the owner may set `opened` back.
 */
class IosSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnStateChangedListener {
        fun toggleToOn(view: IosSwitchView?)
        fun toggleToOff(view: IosSwitchView?)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnStateChangedListener? = null

    var opened = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        setOnClickListener {
            opened = !opened
            if (opened) listener?.toggleToOn(this) else listener?.toggleToOff(this)
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = if (opened) Color.parseColor("#FF4CD964") else Color.parseColor("#FFD8D8DE")
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), h), h / 2, h / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (opened) width - h / 2 else h / 2, h / 2, h / 2 - 3, paint)
    }
}
