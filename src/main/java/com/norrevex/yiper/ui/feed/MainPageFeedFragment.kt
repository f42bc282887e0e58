/*
 * Hosts the main-page feed list inside a refresh layout and plays a banner that slides gift
 * messages ("bullets") across the screen. Pull-to-refresh and load-more are forwarded to the child
 * FeedListFragment. onResume calls loadBullet, which fetches bullets on the io scheduler and
 * handles the result on the main thread, then starts a chain. In that chain bulletOne shows the
 * first queued item, animates it across, and when it stops posts the next call after a random gap.
 * The bulleting flag, the feedBullets queue and bulletCount are shared by these steps and reset
 * when the chain ends.
 */
package com.norrevex.yiper.ui.feed

import android.view.View
import com.norrevex.base.ui.BaseActivity
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ParseUtils
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.FeedBulletItem
import com.norrevex.yiper.databinding.YiperLayoutFragmentMainPageFeedBinding
import com.norrevex.util.ViewUtils
import com.norrevex.http.ResponseObserver
import com.norrevex.util.ImageLoader
import com.norrevex.util.ViewAnimator
import com.norrevex.util.ScreenUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.random.Random

class MainPageFeedFragment : YiperBindingFragment<YiperLayoutFragmentMainPageFeedBinding>() {
    /**
     * True while a bullet chain runs; it blocks both a second chain and a new fetch until the
     * chain ends.
     */
    private var bulleting = false
    private val feedBullets = ArrayList<FeedBulletItem>()
    /**
     * Bullets still allowed in the current run; it is set randomly when a run starts and drops by
     * one per bullet shown.
     */
    private var bulletCount = 0
    lateinit var feedListFragment: FeedListFragment
    override fun initFragmentLayout() {
        feedListFragment = FeedListFragment.newInstance(FeedListFragment.TYPE_MAIN_PAGE)
        (requireActivity() as BaseActivity).showFragement(
            feedListFragment, R.id.fragment_container_feed_list, "feed_list_main_page"
        )
        binding.refreshLayout.setOnRefreshListener {
            // Both gestures are re-enabled on every refresh before the child reloads.
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            feedListFragment.refresh(binding.refreshLayout)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            feedListFragment.loadMore(binding.refreshLayout)
        }
        ViewUtils.styleTitle(requireContext(), binding.feedTitle)
    }

    fun loadBullet() {
        // Throttle: this skips the fetch only while bullets are still queued and under
        // LOAD_BULLET_INTERVAL (60 000 ms) has passed since the last good load. For example,
        // resuming 30 s after a load with items left does nothing. An empty queue always allows a
        // fetch.
        if (feedBullets.isNotEmpty() && LAST_LOAD_BULLET_TIME > 0 && System.currentTimeMillis() - LAST_LOAD_BULLET_TIME < LOAD_BULLET_INTERVAL) {
            return
        }
        if (bulleting) return
        // There is no fetch while the list shows fewer than 10 feeds; before initFragmentLayout
        // assigns the child, this check is skipped.
        if (::feedListFragment.isInitialized && feedListFragment.displayFeedCount < 10) return
        addDisposableObserve(
            YiperApplication.getInstance().profileApi.getFeedBullets().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(object : ResponseObserver<CommonRsp<Map<String, List<FeedBulletItem>>>?>() {
                override fun onSuccess(rsp: CommonRsp<Map<String, List<FeedBulletItem>>>?) {
                    if (rsp != null && rsp.code == 0) {
                        // The time is recorded for any code 0 response, even one whose "bullets"
                        // entry is missing.
                        setLastLoadBulletTime(System.currentTimeMillis())
                        val feedBulletItems = rsp.data["bullets"]
                        if (feedBulletItems != null) {
                            // The queue is replaced, not appended to.
                            feedBullets.clear()
                            feedBullets.addAll(feedBulletItems)
                            startBulletAnimation()
                        }
                    }
                }
            })
        )
    }

    fun startBulletAnimation() {
        if (this.feedBullets.isEmpty()) return
        if (bulleting) return
        bulleting = true
        // The run length is independent of the queue size. With 3 picked and 5 queued, three
        // bullets play and the end branch then drops the other two.
        bulletCount = (1..10).random(Random.Default)
        bulletOne()
    }

    private fun bulletOne() {
        // Ending a run empties the queue, so the next loadBullet is not throttled.
        if (this.feedBullets.isEmpty() || bulletCount <= 0) {
            bulleting = false
            bulletCount = 0
            feedBullets.clear()
            return
        }
        val feedBulletItem = feedBullets[0]
        bindBulletItem(feedBulletItem)
        // Taking index 0 and removing it makes the list act as a first-in, first-out queue.
        feedBullets.remove(feedBulletItem)
        // The gap is picked now but used only after this bullet's animation stops: 1 to 10
        // seconds.
        val nextDelaySeconds = (1..10).random(Random.Default)
        // The layout slides from one screen width right to one screen width left over 5 seconds.
        ViewAnimator.animate(binding.feedBulletLay).translationX(
            ScreenUtils.getScreenWidth().toFloat(), -ScreenUtils.getScreenWidth()
            .toFloat()
        ).duration(5000).onStart {
            // 显示回调
            if (!isActivityFinishing() && isAdded()) {
                binding.feedBulletLay.visibility = View.VISIBLE
            }
        }.onStop {
            // 消失回调
            if (!isActivityFinishing() && isAdded()) {
                binding.feedBulletLay.visibility = View.GONE
                // The next bullet is posted on the banner view, so it runs on the main thread
                // after the gap.
                binding.feedBulletLay.postDelayed({
                    bulletOne()
                }, nextDelaySeconds * 1000L)
            } else {
                // A detached fragment ends the run, so a later attach can load and show bullets.
                bulleting = false
                feedBullets.clear()
            }
        }.build().start()
        // The count drops as soon as the animation starts. With bulletCount 1, one bullet plays
        // and the next bulletOne ends the run.
        bulletCount--
    }

    /**
     * The text is formatted from the sender nick, the receiver nick and the gift name (empty when
     * there is no gift or it has no name), then passed through ParseUtils.parse.
     */
    fun bindBulletItem(bulletItem: FeedBulletItem) {
        // setText with args
        binding.feedBulletText.text = ParseUtils.parse(
            getString(
                R.string.yiper_string_feed_bullet_text,
                bulletItem.from.nick_name,
                bulletItem.to.nick_name,
                if (bulletItem.gift != null) bulletItem.gift!!.name ?: "" else ""
            )
        )
        // The gift icon loads into a 56dp square; a null source is passed when there is no gift.
        ImageLoader.load(
            if (bulletItem.gift != null) bulletItem.gift!!.icon else null,
            binding.feedBulletImg, dp2px(56f), dp2px(56f)
        )
        binding.feedBulletLay.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // When giftPanelShow is set, this resume skips loading and clears the flag, so only one
        // resume is skipped.
        if (!feedListFragment.mAdapter.giftPanelShow) {
            loadBullet()
        } else {
            feedListFragment.mAdapter.giftPanelShow = false
        }
    }

    companion object {
        /**
         * These are kept in the companion, so the throttle time is shared by every instance of
         * this fragment.
         */
        private var LAST_LOAD_BULLET_TIME: Long = 0
        private var LOAD_BULLET_INTERVAL = 60 * 1000

        /**
         * Returns a new fragment with no arguments; newInstance delegates here.
         */
        fun create(): MainPageFeedFragment {
            return MainPageFeedFragment()
        }

        fun setLastLoadBulletTime(lastLoadBulletTime: Long) {
            LAST_LOAD_BULLET_TIME = lastLoadBulletTime
        }

        @JvmStatic
        fun newInstance(): MainPageFeedFragment {
            return create()
        }
    }
}
