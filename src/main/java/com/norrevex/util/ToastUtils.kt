package com.norrevex.util

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.norrevex.base.BaseApplication

/**
 * Short toasts from any screen, with the keyboard and token helpers the screens share.
 */
object ToastUtils {
    @JvmStatic
    fun show(resId: Int) = show(BaseApplication.getAppContext().getString(resId))

    @JvmStatic
    @JvmOverloads
    fun show(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (!text.isNullOrEmpty()) Toast.makeText(BaseApplication.getAppContext(), text, duration).show()
    }

    @JvmStatic
    fun showText(text: String?) = show(text)

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showToast(text: String?) = show(text)

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The stored form of an upload token. */
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    /** A name as shown in a list: the text, or nothing for none. */
    @JvmStatic
    fun formatText(text: String?): String = text?.trim() ?: ""
}
