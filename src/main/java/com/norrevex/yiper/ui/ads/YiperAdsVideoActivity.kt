/*
 * Builds the earn-coins screen from three separate backend requests that may answer in any order.
 * The config and the ad data each update a field and then redraw the watch entry through showAd,
 * so the screen ends up right whichever answer comes last. A tap on watch claims the reward with
 * the current ad's token. The answer's fresh ad data then replaces the old and redraws the screen.
 */
package com.norrevex.yiper.ui.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.AdsConfig
import com.norrevex.yiper.data.AdsData
import com.norrevex.yiper.data.AdsResp
import com.norrevex.yiper.data.AwardPayData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Watch videos, earn coins: AdsConfig decides whether the watch entry (award_ad_show) and its
 * text (award_msg_show) show; AdsData gives the coins a video earns, the videos left today and the
 * token the reward is claimed with; AwardPay the lottery draws and their top prize. No ad network
 * is built in: a tap on watch counts as a watched video and claims its reward.
 */
class YiperAdsVideoActivity : YiperActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, YiperAdsVideoActivity::class.java))
        }
    }

    private lateinit var descView: TextView
    private lateinit var awardView: TextView
    private lateinit var watchView: Button
    /**
     * Both stay null until their requests succeed; showAd hides the watch entry while either is
     * missing.
     */
    private var config: AdsConfig? = null
    private var ad: AdsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yiper_layout_activity_ads_video)
        findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
        descView = findViewById(R.id.ads_desc)!!
        awardView = findViewById(R.id.ads_award)!!
        watchView = findViewById(R.id.ads_watch)!!
        watchView.setOnClickListener { claim() }
        val api = YiperApplication.getInstance().profileApi
        request(api.getAdsConfig()) { config = it; showAd() }
        request(api.getAdsInfo()) { ad = it?.see_ad; showAd() }
        request(api.getAwardInfo()) { showAward(it) }
    }

    /**
     * Each answer is checked here: a nonzero code shows its message and skips onOk, while code 0
     * passes the data on, which may be null. The observer is added to the activity's disposables.
     */
    private fun <T> request(call: Observable<CommonRsp<T>>, onOk: (T?) -> Unit) {
        addDisposableObserve(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<T>>() {
                override fun onSuccess(rsp: CommonRsp<T>) {
                    if (rsp.code == 0) onOk(rsp.data) else ToastUtils.show(rsp.msg)
                }
            }))
    }

    private fun showAd() {
        val ad = ad
        // For example, with award_ad_show true and ad data loaded, the entry shows; if either is
        // missing, it hides.
        val show = config?.award_ad_show == true && ad != null
        watchView.visibility = if (show) View.VISIBLE else View.GONE
        // With remain_times 0 the button still shows but cannot be tapped.
        watchView.isEnabled = show && ad!!.remain_times > 0
        descView.visibility = if (show && config?.award_msg_show == true) View.VISIBLE else View.GONE
        // The text is updated even while it is hidden, so it is already current if a later config
        // shows it.
        if (ad != null) descView.text = getString(R.string.yiper_string_ads_desc, ad.reward_coins, ad.remain_times)
    }

    private fun showAward(data: AwardPayData?) {
        val award = data?.award_info
        // Without award_info the lottery line is hidden.
        awardView.visibility = if (award == null) View.GONE else View.VISIBLE
        if (award != null) awardView.text = getString(R.string.yiper_string_ads_lottery, award.lottery_count, award.max_diamond)
    }

    private fun claim() {
        // A tap before the ad data has arrived is ignored.
        val ad = ad ?: return
        // The button is disabled before the request is sent, so a second tap cannot send the same
        // token again while the first claim is pending.
        watchView.isEnabled = false
        request(YiperApplication.getInstance().profileApi.claimAdsAward(ad.token)) { rsp: AdsResp? ->
            ToastUtils.show(getString(R.string.yiper_string_ads_rewarded, ad.reward_coins))
            // A null see_ad in the answer clears the ad, and showAd then hides the watch entry.
            this.ad = rsp?.see_ad
            showAd()
        }
    }
}
