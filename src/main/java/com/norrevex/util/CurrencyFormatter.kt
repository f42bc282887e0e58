package com.norrevex.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import java.text.DecimalFormat

/**
 * Number format for amounts, the bold style of emphasised texts, the store page and plain toasts.
 */
object CurrencyFormatter {
    @JvmField
    val format = Format()

    @JvmStatic
    fun applyStyle(textView: TextView) = format.apply(textView)

    @JvmStatic
    fun toast(text: String?, duration: Int) = ToastUtils.show(text, duration)

    @JvmStatic
    fun format(value: Float): String = Format.format(value)

    /** Clips the view to a pill: fully rounded short sides. */
    @JvmStatic
    fun round(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, v.height / 2f)
        }
        view.clipToOutline = true
    }

    class Format {
        fun apply(textView: TextView) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }

        /** Opens this app's page in the store app, or in the browser without one. */
        fun goToMarket(activity: Activity) {
            val pkg = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
            }
        }

        companion object {
            /** 12 gives "12", 12.5 gives "12.5", 12.345 gives "12.35". */
            @JvmStatic
            fun format(value: Float): String = DecimalFormat("0.##").format(value)
        }
    }
}
