/*
 * Shows the VIP purchase screen: a horizontal header list, a vertical list of charge options and a
 * styled agreement line that opens the privacy URL. Charge options come from the shared payOptions
 * cache when it already holds a vip list; otherwise they come from profileApi, and
 * PayOptionsCallback stores the result back into YiperActivity.payOptions before filling the
 * adapter. Tapping an option goes through onVipEvent, which asks current VIP users to confirm in
 * VipBuyConfirmDialog before doBuy hands the item to YiperPayHandlerActivity. Back presses by
 * non-VIP users show the same dialog in EXIT_MODE, and only the dialog held in mConfirmDialog is
 * cancelled on replacement and in onDestroy.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.UrlConfig
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.AllPayOptions
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.databinding.YiperLayoutActivityGetVipBinding
import com.norrevex.yiper.ui.home.view.VipBuyConfirmDialog
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.adapter.VipDetailAdapter
import com.norrevex.yiper.ui.profile.adapter.VipHeadShowAdapter
import com.norrevex.util.DisplayUtils
import com.norrevex.http.ResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.norrevex.util.StatusBarUtils
import java.util.Locale

class YiperGetVipActivity: YiperActivity() {
    companion object {
        /**
         * Modes for showVipConfirmDialog: with EXIT_MODE the negative button finishes the
         * activity, and with CONTINUE_MODE the positive button buys the item.
         */
        const val EXIT_MODE = 1
        const val CONTINUE_MODE = 2
        /**
         * A null context is accepted: the intent is still built, but nothing is started.
         */
        fun start(context: Context?) {
            val intent = Intent(context, YiperGetVipActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var mAdapter : VipDetailAdapter

    private lateinit var binding: YiperLayoutActivityGetVipBinding

    /**
     * Holds the dialog currently shown, so a new dialog or onDestroy can cancel it.
     */
    var mConfirmDialog : VipBuyConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityGetVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        StatusBarUtils.fitToolbar(this, binding.toolbar)
        setStatsBarLightMode()

        // Adds the navigation bar height to the existing bottom margin of the root layout's
        // params.
        if(DisplayUtils.hasNavigationBar(this)) {
            val height= DisplayUtils.getNavigationBarHeight(this)
            val layoutParams = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin += height
        }

        // Routes through onBackPressed, so the toolbar back button gets the same non-VIP exit
        // prompt as the system back key.
        binding.back.setOnClickListener {
            onBackPressed()
        }

        mAdapter = VipDetailAdapter(this, 100)
        binding.vipLayout.layoutManager = LinearLayoutManager(this)
        binding.vipLayout.adapter = mAdapter

        // Only CoinChargeData items start a purchase, and viewType is ignored.
        mAdapter.setOnItemClickListener { viewType, data ->
            if(data is CoinChargeData) {
                onVipEvent(data)
            }
        }

        // The callback may run at once from the cache or later on the main thread; a response
        // whose vip list is null leaves the adapter unchanged.
        loadChargeOptions {
            it.vip?.let {
                mAdapter.setRefreshData(it)
            }
        }

        initInfoLayout()

        val termsText = getString(R.string.yiper_string_vip_agerment)
        val termsPrivacyText = SpannableStringBuilder(termsText)

        val language = Locale.getDefault().language

        // Grey lead-in ends at textEnd, pink link text spans pinkStart..pinkEnd, per translation
        val textStart = 0
        val textEnd : Int
        val pinkStart : Int
        // pinkEnd defaults to the end of the string, and only the hi, tr and ur branches stop the
        // pink span earlier.
        var pinkEnd = termsText.length

        // The offsets are fixed character indices into the translated string, so editing a
        // translation means updating its branch. Because textEnd and pinkStart are vals, every
        // branch must assign both. For fil and ur, textEnd is 0, so the grey span is empty and
        // only the pink span applies.
        when (language) {
            "ar" -> {
                textEnd = 33
                pinkStart = 34
            }
            "hi" -> {
                textEnd = 8
                pinkStart = 9
                pinkEnd = 24
            }
            "es" -> {
                textEnd = 22
                pinkStart = 23
            }
            "tr" -> {
                textEnd = 12
                pinkStart = 13
                pinkEnd = 39
            }
            "ru" -> {
                textEnd = 25
                pinkStart = 26
            }
            "fil" -> {
                textEnd = 0
                pinkStart = 46
            }
            "vi" -> {
                textEnd = 28
                pinkStart = 29
            }
            "in" -> {
                textEnd = 34
                pinkStart = 35
            }
            "pt" -> {
                textEnd = 31
                pinkStart = 32
            }
            "ur" -> {
                textEnd = 0
                pinkStart = 18
                pinkEnd = 32
            }
            else -> {
                textEnd = 26
                pinkStart = 27
            }
        }
        // The single-argument AbsoluteSizeSpan is in pixels, not dp, and it is applied to the
        // whole string.
        val textSizeSpan = AbsoluteSizeSpan(36)
        val textColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        val pinkColorSpan = ForegroundColorSpan(Color.parseColor("#FF4D80"))

        termsPrivacyText.setSpan(
                textSizeSpan, 0, termsText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // setSpan throws IndexOutOfBoundsException if an offset from the branch above exceeds the
        // translated string's length.
        termsPrivacyText.setSpan(
                textColorSpan, textStart, textEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsPrivacyText.setSpan(
                pinkColorSpan, pinkStart, pinkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Combined with a transparent highlight, taps paint no selection; the URL is opened by the
        // whole-view click listener, not by a span.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        binding.agreement.text = termsPrivacyText
        binding.agreement.highlightColor = Color.TRANSPARENT
        binding.agreement.setOnClickListener{
            UserNavigator.openUrl(this, UrlConfig.getFeatureConfigurations().buildURLs.privacyURL)
        }
    }

    /**
     * The cache is used only when its vip list is non-null. Otherwise the request runs on io,
     * delivers on the main thread and is registered with addDisposableObserve.
     */
    private fun loadChargeOptions(callback : (AllPayOptions) -> Unit) {
        val options = payOptions
        if (options?.vip != null) {
            callback(options)
        } else {
            YiperApplication.getInstance().profileApi.getPayOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(PayOptionsCallback(callback))
                .also {
                    addDisposableObserve(it)
                }
        }
    }

    private fun onVipEvent(data: CoinChargeData) {
        // Existing VIP users must confirm before buying again, while other users go straight to
        // payment.
        if (YiperApplication.getApplication().user.isVip) {
            showVipConfirmDialog(CONTINUE_MODE, data)
        } else {
            doBuy(data)
        }
    }

    /**
     * data is used only in CONTINUE_MODE, so EXIT_MODE callers pass null.
     */
    private fun showVipConfirmDialog(action: Int, data: CoinChargeData?) {
        // Cancelling the previous dialog first means at most one confirm dialog stays open.
        mConfirmDialog?.let {
            it.cancel()
            mConfirmDialog = null
        }

        mConfirmDialog = VipBuyConfirmDialog(this).also { confirm ->
            confirm.setPositiveClickListener {
                // In EXIT_MODE the positive button only closes the dialog, so the user stays on
                // this screen.
                if (action == EXIT_MODE) {
                    confirm.dismiss()
                } else if (action == CONTINUE_MODE) {
                    if (data != null) {
                        doBuy(data)
                    }
                    confirm.dismiss()
                }
            }
            confirm.setNegativeClickListener {
                // In EXIT_MODE the negative button closes the dialog and then finishes the
                // activity.
                if (action == EXIT_MODE) {
                    confirm.dismiss()
                    finish()
                } else if (action == CONTINUE_MODE) {
                    confirm.dismiss()
                }
            }
            confirm.show()
        }
    }

    private fun doBuy(data: CoinChargeData) {
        YiperPayHandlerActivity.launch(this, data, YiperPayHandlerActivity.FROM_ME_GET_VIP)
    }

    private fun initInfoLayout() {
        val mInfoAdapter = VipHeadShowAdapter(this, 100)
        binding.topRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecyclerView.adapter = mInfoAdapter
        binding.topRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the item at position 0 gets a 16dp left inset, so the row starts away from
                // the edge while later items sit flush.
                val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                outRect.left = 0
                if (position == 0) {
                    outRect.left = dp2px(16f)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Only non-VIP users are stopped with the exit prompt; VIP users leave at once.
        if (!YiperApplication.getApplication().user.isVip) {
            showVipConfirmDialog(EXIT_MODE, null)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Writes the fetched options into the shared YiperActivity.payOptions cache before calling the
     * callback, so later loadChargeOptions calls skip the request. A nonzero code or null data
     * leaves the cache untouched and never calls the callback.
     */
    class PayOptionsCallback(private val callback: (AllPayOptions) -> Unit):
            ResponseObserver<CommonRsp<AllPayOptions>>() {
        override fun onSuccess(rsp: CommonRsp<AllPayOptions>) {
            if(rsp.code == 0) {
                rsp.data?.let { options ->
                    YiperActivity.payOptions = options
                    callback(options)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any open dialog so it is not left showing after the activity is destroyed.
        mConfirmDialog?.let {
            it.cancel()
            mConfirmDialog = null
        }
    }
}
