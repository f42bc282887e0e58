package com.norrevex.yiper

import android.content.Intent
import android.os.Bundle
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.databinding.YiperLayoutActivityMainBinding
import com.norrevex.yiper.ui.login.YiperLoginActivity

/**
 * The launcher and main screen. A user with no stored session goes to the login screen.
 */
class YiperMainActivity : YiperActivity() {
    lateinit var binding: YiperLayoutActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!YiperApplication.getInstance().isLoggedIn()) {
            startActivity(Intent(this, YiperLoginActivity::class.java))
            finish()
            return
        }
        binding = YiperLayoutActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Told by the home page when its region changes; the bottom bar's pages join the main screen later. */
    fun refreshSubTab(tab: Int) {
    }
}
