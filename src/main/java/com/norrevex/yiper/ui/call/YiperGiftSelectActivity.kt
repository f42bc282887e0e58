package com.norrevex.yiper.ui.call

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.Chatbox
import com.norrevex.yiper.databinding.YiperLayoutActivityGiftSelectBinding

/**
 * The gift panel over the screen that opened it. Sending the picked gift returns it as the
 * "gift" result; a tap on the backdrop closes it without one.
 */
class YiperGiftSelectActivity : YiperActivity() {
    private lateinit var panel: GiftPanel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = YiperLayoutActivityGiftSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { finish() }
        panel = GiftPanel(this)
        panel.isClickable = true
        binding.root.addView(panel, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID })
        panel.onSend = { gift ->
            setResult(RESULT_OK, Intent().putExtra(KEY_GIFT, gift))
            finish()
        }
        panel.setGiftTypes(GiftPanel.getGiftTypes())
        if (GiftPanel.getGiftTypes().isEmpty()) {
            GiftPanel.loadGiftTypes(this) { loaded -> if (loaded) panel.setGiftTypes(GiftPanel.getGiftTypes()) }
        }
    }

    companion object {
        const val KEY_GIFT = "gift"
        const val KEY_UID = "uid"
        private const val REQUEST_CODE = 0x6f

        /** Opens the picker for a gift to the chat box's user; the callback gets the result. */
        @JvmStatic
        fun startForResult(activity: YiperActivity, chatbox: Chatbox, callback: (Int, Int, Intent?) -> Boolean) {
            activity.startActivityForResult(
                Intent(activity, YiperGiftSelectActivity::class.java).putExtra(KEY_UID, chatbox.uid), REQUEST_CODE
            ) { requestCode, resultCode, data -> callback(requestCode, resultCode, data) }
        }
    }
}
