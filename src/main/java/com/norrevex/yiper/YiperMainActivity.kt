package com.norrevex.yiper

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.event.YiperEventAppBackToMainPage
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
import com.norrevex.yiper.databinding.YiperLayoutActivityMainBinding
import com.norrevex.yiper.ui.feed.MainPageFeedFragment
import com.norrevex.yiper.ui.home.HomePagerAdapter
import com.norrevex.yiper.ui.login.YiperLoginActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher and main screen: home, match, messages and me pages over a bottom bar, the feed
 * over them from its bar, and the floating offers. A user with no stored session goes to the
 * login screen.
 */
class YiperMainActivity : YiperActivity() {
    lateinit var binding: YiperLayoutActivityMainBinding
    private lateinit var bars: List<View>

    /** The home page's sub tab, as the home page last reported it. */
    var homeSubTab = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!YiperApplication.getInstance().isLoggedIn()) {
            startActivity(Intent(this, YiperLoginActivity::class.java))
            finish()
            return
        }
        binding = YiperLayoutActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainViewPager.adapter = HomePagerAdapter(this)
        binding.mainViewPager.isUserInputEnabled = false
        bars = listOf(binding.homeBar, binding.videoBarIcon, binding.msgBar, binding.profileBar)
        bars.forEachIndexed { page, bar -> bar.setOnClickListener { selectPage(page) } }
        binding.feedBar.setOnClickListener { openFeed() }
        selectPage(0)
    }

    override fun onResume() {
        super.onResume()
        if (!::binding.isInitialized) return
        refreshMsgTips()
        showNoticeDialog(NOTICE_KEY)
    }

    /** Shows the page of a bottom bar (0 home, 1 match, 2 messages, 3 me) and marks its bar. */
    fun selectPage(page: Int) {
        binding.mainViewPager.setCurrentItem(page, false)
        bars.forEachIndexed { index, bar -> bar.isSelected = index == page }
    }

    /** The home page's sub tab changed: it is kept and the bars are marked again. */
    fun refreshSubTab(tab: Int) {
        homeSubTab = tab
        bars.forEachIndexed { index, bar -> bar.isSelected = index == binding.mainViewPager.currentItem }
    }

    private fun openFeed() {
        supportFragmentManager.beginTransaction().add(R.id.container, MainPageFeedFragment()).addToBackStack(null).commit()
    }

    private fun refreshMsgTips() {
        val unread = YiperPreferences.getSysNotifyUnreadCount()
        binding.msgTips.text = unread.toString()
        binding.msgTips.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventChatSnapUnreadCountChanged) = refreshMsgTips()

    /** The main screen is where the others go back to; it stays. */
    override fun onEventMainThread(event: YiperEventAppBackToMainPage) {
    }

    companion object {
        const val NOTICE_KEY = "main_notice_dialog"
    }
}
