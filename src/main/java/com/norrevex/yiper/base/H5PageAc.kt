/*
 * Hosts one WebView that fills the screen. startAppRoot packs an address under KEY_URL, onCreate
 * reads it back and loads it, and finish notifies the event bus once the activity is finished.
 */
package com.norrevex.yiper.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.event.YiperEventH5Close

/**
 * A web page inside the app (terms, privacy, pay pages). Closing it posts YiperEventH5Close.
 */
class H5PageAc : YiperActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without the extra the page stays blank, because nothing is loaded.
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    override fun finish() {
        super.finish()
        // Sent after super.finish(), so each call to finish posts exactly one event.
        YiperApplication.getEventBus().post(YiperEventH5Close())
    }

    companion object {
        const val KEY_URL = "webview_url_common_key"
        const val KEY_FROM = "webview_url_common_from"

        /** Opens the page as the root of a new task. */
        @JvmStatic
        fun startAppRoot(context: Context, url: String) {
            UserNavigator.startIntent(context, Intent(context, H5PageAc::class.java).putExtra(KEY_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
