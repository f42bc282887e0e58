package com.norrevex.yiper.ui.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The main screen's corner that holds the floating offers. */
class LotteryFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
