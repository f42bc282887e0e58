/*
 * Builds the settings screen in code as a vertical layout with a single logout button, padded more
 * at the top than at the sides. A tap logs out through the application, disconnects the socket and
 * then closes the screen.
 */
package com.norrevex.yiper.ui.profile

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity

/** Settings: logging out. */
class YiperSettingActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 160, 48, 48)
            addView(Button(context).apply {
                id = R.id.logout_btn
                setText(R.string.yiper_string_logout)
                setOnClickListener { logout() }
            })
        })
    }

    /**
     * Runs on the button's click. The screen finishes only after the application logout and the
     * socket disconnect have both been called.
     */
    private fun logout() {
        YiperApplication.getInstance().logout()
        YiperApplication.socketManager.disconnect()
        finish()
    }
}
