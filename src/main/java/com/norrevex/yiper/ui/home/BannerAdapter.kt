/*
 * Serves banner images to a ViewPager. Positions wrap modulo the list size, so two or more banners
 * page endlessly. Each page is a view inflated in instantiateItem and removed in destroyItem, and
 * that view is also the page key checked by isViewFromObject. A tap records a click_on_banner
 * event and then acts on the banner type: 0 opens scheme_url as a URL, 1 opens the recharge screen
 * or a scheme, and any other type only records the event.
 */
package com.norrevex.yiper.ui.home

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.BannerDetailData
import com.norrevex.yiper.databinding.YiperLayoutViewBannerLayoutBinding
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.util.DisplayUtils
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils
import java.util.ArrayList

/**
 * Pager that loops banners endlessly unless there is one banner or none.
 */
class BannerAdapter(val context: Activity, bannerData: List<BannerDetailData> = ArrayList()) : PagerAdapter() {
    var mBanners: List<BannerDetailData> = ArrayList()

    init {
        mBanners = bannerData
    }

    override fun getCount(): Int {
        // A single banner gets a count of 1 so it does not scroll, and no banner gets 0. Any
        // other size reports Int.MAX_VALUE pages.
        return if (mBanners.size <= 1) mBanners.size else Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Wraps the large position onto the list; with 3 banners, position 7 shows index 1.
        // getCount returns 0 for an empty list, so this is not reached then.
        val index = position % mBanners.size
        val data = mBanners[index]
        // The view is inflated without a parent; the next addView attaches it.
        val binding = YiperLayoutViewBannerLayoutBinding.inflate(LayoutInflater.from(context))
        ImageLoader.load(
            data.image_url, binding.imageView,
            (ScreenUtils.screenWidth() - dp2px(24f)) / 2, dp2px(224f)
        )
        container.addView(binding.root)
        // The listener captures this page's data, so each page reports its own banner.
        binding.rootLayout.setOnClickListener { onDataEvent(data) }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun dp2px(dpValue: Float): Int {
        return DisplayUtils.dp2px(context, dpValue)
    }

    private fun onDataEvent(data: BannerDetailData) {
        YiperApplication.getInstance()
            .trackEventWithValue("click_on_banner", 1)
        when (data.type) {
            0 -> {
                UserNavigator.openUrl(context, data.scheme_url)
            }

            // For type 1, a scheme_url equal to the recharge activity's class name opens that
            // screen directly with FROM_HOME_BANNER; any other value goes to openScheme.
            1 -> if (TextUtils.equals(
                    data.scheme_url,
                    "com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity"
                )
            ) {
                YiperPromptRechargeActivity.start(
                    context,
                    0,
                    YiperPayHandlerActivity.FROM_HOME_BANNER
                )
            } else {
                UserNavigator.openScheme(context, data.scheme_url)
            }
        }
    }
}
