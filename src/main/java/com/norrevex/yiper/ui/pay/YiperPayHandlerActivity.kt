/*
 * Runs the purchase page for one coin or VIP charge item. It reads the CoinChargeData passed by
 * launch, fetches that item's payment options from the server and lists them in PayOptionsAdapter.
 * When the pay button is tapped, it creates an order and hands it either to BillingHelper for
 * Google payment or to a checkout web page. The payMode field is set once the options load and
 * payPrice is set on each tap, and gotoThirdPay does nothing unless both are present. The
 * isRequest flag stops a second order request while one is still running.
 */
package com.norrevex.yiper.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.data.PayDetailResp
import com.norrevex.yiper.data.PayMode
import com.norrevex.yiper.data.PayModePrice
import com.norrevex.yiper.data.ThirdPayInfo
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventH5Close
import com.norrevex.yiper.data.event.YiperEventRestartAc
import com.norrevex.yiper.databinding.YiperLayoutActivityPayHandlerBinding
import com.norrevex.yiper.ui.pay.adapter.PayOptionsAdapter
import com.norrevex.yiper.ui.pay.dialog.PayOptionDialog
import com.norrevex.yiper.UserNavigator
import com.norrevex.util.ToastUtils
import com.norrevex.util.JsonUtils
import com.norrevex.http.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YiperPayHandlerActivity : YiperActivity() {

    companion object {
        const val COIN_TYPE_KUAISHAN:Int = 1
        const val COIN_TYPE_SHANZUAN:Int = 2

        /**
         * Compared with payPrice.source_mode in payWithCommon: prices from this source open the
         * check page externally when jump_type is neither "1" nor "2".
         */
        const val PAY_WAY_SOURCE_FFPAY: Int = 19        //支付来源 ff

        //支付来源（source_type）
        const val FROM_HOME_VIDEO_CALL: Int = 1        //首页视频通话
        /**
         * launch stores one of these values as fromType, and payOrder sends it to the server as
         * source_type.
         */
        const val FROM_PROFILE_VIDEO_CALL: Int = 2     //资料页视频通话
        const val FROM_PROFILE_ALBUM: Int = 3          //资料页相册
        const val FROM_IM_NO_MORE_FREE_MSG: Int = 4    //聊天页免费消息已用完
        const val FROM_IM_SEND_GIFT: Int = 5           //聊天页送礼物
        const val FROM_IM_VIDEO_CALL: Int = 6          //聊天页视频通话
        const val FROM_PICK_UP_CALL: Int = 7           //接听电话
        const val FROM_ME_GET_VIP: Int = 8               //个人页面成为VIP
        const val FROM_ME_WHO_LIKE_ME_BECOME_VIP: Int = 9     //个人页面谁喜欢我成为VIP
        const val FROM_ME_COINS: Int = 10               //个人页面快闪币充值
        const val FROM_REGION: Int = 11           //国家
        const val FROM_INDUCE_VIDEO: Int = 12
        const val FROM_MATCHING: Int = 13
        const val FROM_CHAT_CALL_40: Int = 14            //未接电话40s
        const val FROM_CHAT_CALL_END: Int = 15           //电话结束
        const val FROM_HOME_BANNER: Int = 16           //首页banner充值
        const val FROM_LOTTERY_ACTIVITY: Int = 17  //抽奖活动
        const val FROM_FEED : Int = 18           //feed报价
        const val FROM_FIRST_CHARGE_FLOAT: Int = 19  //首充浮窗
        const val FROM_AWARD_CHARGE_FLOAT: Int = 20  //抽奖浮窗

        /**
         * Java callers use this entry, and it must always pass a fromType, while Kotlin callers of
         * launch may leave it out.
         */
        @JvmStatic
        fun startPayHandlerAc(context: Context, payName: CoinChargeData, fromType: Int) {
            launch(context, payName, fromType)
        }

        /**
         * A missing fromType is 0, which matches none of the FROM_* sources. The slide-in
         * animation is applied only when the context is an Activity, because
         * overridePendingTransition belongs to Activity.
         */
        fun launch(context: Context, coinChargeData: CoinChargeData, fromType: Int = 0) {
            val startIntent = Intent(context, YiperPayHandlerActivity::class.java)
            startIntent.putExtra("coinChargeData", coinChargeData)
            startIntent.putExtra("fromType", fromType)
            context.startActivity(startIntent)
            if (context is Activity){
                context.overridePendingTransition(R.anim.yiper_anim_slide_in_bottom, R.anim.yiper_anim_slide_out_bottom)
            }
        }

        /**
         * The pay_mode value that gotoThirdPay sends to BillingHelper and that refreshViews
         * removes from the list when Google billing can't be offered.
         */
        const val PAY_MODE_GOOGLE_PAY = 4
    }

    private lateinit var binding : YiperLayoutActivityPayHandlerBinding
    private var payOptionDialog: PayOptionDialog? = null
    private var payMode : PayMode? = null
    private var payPrice : PayModePrice? = null
    private lateinit var mAdapter: PayOptionsAdapter
    private var fromType = 0

    /**
     * Set in payOrder and cleared only in onEnd, so taps made while an order request is running
     * are dropped.
     */
    private var isRequest = false
    /**
     * Holds the latest order passed to gotoThirdPay, even when that order is then rejected for
     * missing state.
     */
    private var payInfo:ThirdPayInfo = ThirdPayInfo()
    private var orderId: String = ""

    lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityPayHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()

        // Billing is connected here, before refreshViews queries SKU details and before
        // gotoThirdPay may start a Google purchase.
        if (!BillingHelper.isConnected()) {
            BillingHelper.connect(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and the return from an external checkout
        // page.
        checkOrderStatus()
    }

    /**
     * payInfo is stored first, then the order needs an id plus both payMode and payPrice. If any
     * is missing, the method returns without paying.
     */
    private fun gotoThirdPay(info: ThirdPayInfo, type: Int) {
        payInfo = info

        if (TextUtils.isEmpty(info.order_id) || payMode == null || payPrice == null) { return }
        if (type == PAY_MODE_GOOGLE_PAY){
            BillingHelper.pay(info, this)
        } else {
            payWithCommon(info, type)
        }
    }

    private fun initData() {
    }

    private fun initView() {
        // Without charge data the method returns here. No adapter, click listeners or option
        // loading are set up, so the page stays empty.
        val chargeData = intent.getParcelableExtra<CoinChargeData>("coinChargeData") ?: return

        fromType = intent.getIntExtra("fromType", 0)

        mAdapter = PayOptionsAdapter(this)
        binding.rechargeRecyclerview.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rechargeRecyclerview.adapter = mAdapter

        binding.payLay.setOnClickListener {
            // onIndexPayModel is the adapter's current choice. When it is null, the tap does
            // nothing.
            mAdapter.onIndexPayModel?.let { price -> onPayEvent(price) }
        }

        binding.payBack.setOnClickListener {
            finish()
        }

        // Only VIP items change the icon, the label and the page background; other items keep the
        // layout defaults.
        if (chargeData.isVip) {
            binding.itemIcon.setImageResource(R.drawable.yiper_drawable_pay_vip_icon)
            binding.itemUnit.text = getString(R.string.yiper_string_vip_privilege)
            binding.root.setBackgroundResource(R.drawable.yiper_drawable_pay_vips_page_bg)
        }

        binding.itemName.text = chargeData.name
        // Any extra_value of 0 or less hides the bonus row. For example, 50 is shown as
        // CurrencyFormatter's format of 50f inside the plus-count string.
        if (chargeData.extra_value <= 0) {
            binding.extraLay.visibility = View.GONE
        } else {
            binding.extraLay.visibility = View.VISIBLE
            binding.extraText.text =
                YiperApplication.application.getString(R.string.yiper_string_plus_count2, CurrencyFormatter.format(chargeData.extra_value.toFloat()))
        }

        loadPayModel(chargeData.id)
    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread. A null
     * response or a non-zero code shows the server's msg (or a generic failure text) and closes
     * the page. A success without data or option changes nothing.
     */
    private fun loadPayModel(id: Int) {
        addDisposableObserve(
            YiperApplication.instance.profileApi.getPayDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<PayDetailResp>>() {
                    override fun onSuccess(rsp: CommonRsp<PayDetailResp>?) {
                        dismissLoadingDlg()
                        if (rsp == null || rsp.code != 0) {
                            ToastUtils.show(if (rsp != null) rsp.msg else getString(R.string.yiper_string_recharge_fail))
                            finish()
                        } else {
                            rsp.data ?.also {
                                it.option ?.let {
                                    refreshViews(it)
                                }
                            }
                        }
                    }

                    // A network or parse failure also closes the page after the toast, so the page
                    // is never left without options to choose.
                    override fun onFailure(t: String?) {
                        super.onFailure(t)
                        ToastUtils.show(t)

                        finish()
                    }
                })
        )
    }




    /**
     * Both branches call payOrder. The Google choice only splits off later, in gotoThirdPay.
     */
    private fun onPayEvent(t: PayModePrice) {
        payPrice = t
        if (t.pay_mode == PAY_MODE_GOOGLE_PAY) {
            payOrder(t)
        } else {
            payOrder(t)
        }
    }

    /**
     * Returns early while a request is running or before the options have loaded. The source is
     * sent as JSON of a one-entry map; for example, fromType 5 gives source_type "5".
     */
    private fun payOrder(t: PayModePrice) {
        if (isRequest) return
        if (payMode == null) return
        isRequest = true
        val map: MutableMap<String, String> = HashMap()
        map["source_type"] = "${fromType}"
        showLoadingDlg()

        addDisposableObserve(
            YiperApplication.instance.profileApi.createOrder(t.pay_mode, payMode!!.id, JsonUtils.toJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<Map<String, ThirdPayInfo>>>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, ThirdPayInfo>>?) {
                        if (rsp == null || rsp.code != 0) {
                            ToastUtils.show("${rsp?.msg}")
                            dismissLoadingDlg()
                        } else {
                            // Only the response map's "order" entry is used. If it is missing,
                            // nothing happens. A good order id is saved in three places: app-wide,
                            // on payMode, and in this activity.
                            rsp.data["order"] ?. let { order ->
                                if (!TextUtils.isEmpty(order.order_id)){
                                    YiperApplication.currentOrderId = order.order_id
                                    payMode?.setOrderId(order.order_id)
                                    orderId = order.order_id
                                    gotoThirdPay(order, t.pay_mode)
                                } else {
                                    ToastUtils.show(getString(R.string.yiper_string_recharge_fail))
                                }
                            }
                        }
                    }

                    // isRequest is cleared only here, together with the loading dialog, which lets
                    // a later tap create a new order.
                    override fun onEnd() {
                        super.onEnd()
                        dismissLoadingDlg()
                        isRequest = false
                    }
                })
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventH5Close) {
    }

    override fun onEventMainThread(event: YiperEventRestartAc) {
    }

    /**
     * Dismissing here keeps the loading dialog from outliving the activity when the page closes in
     * the middle of a request.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDlg()

    }

    /**
     * payMode is set before the SKU query, so payOrder can run while billing is still answering.
     * With a google_prod_id, the list appears only when the query callback runs. An empty or null
     * price list leaves the adapter unchanged.
     */
    private fun refreshViews(it: PayMode) {
        if (it.isVip) {
            binding.itemIcon.setImageResource(R.drawable.yiper_drawable_pay_vip_icon)
        }
        binding.itemName.text = it.payName

        payMode = it

        if (!TextUtils.isEmpty(it.google_prod_id)) {
            BillingHelper.querySkuDetails(it.google_prod_id) { inDetails ->
                payMode = it
                it.pay_mode_prices?.let { originPrices ->
                    if (!originPrices.isNullOrEmpty()){
                        val mList = originPrices.toMutableList()
                        // A missing config or extensions counts as false. A missing currency is
                        // checked as an empty string.
                        val hasNgc = YiperApplication.application.config?.extensions?.hasNgc(inDetails?.priceCurrencyCode ?: "") ?: false
                        // Google entries are shown only when SKU details came back and the
                        // currency is not flagged by hasNgc. Otherwise a copy drops every pay_mode
                        // 4 entry; for example, [4, 7] becomes [7].
                        if (inDetails != null && !hasNgc) {
                            mAdapter.setRefreshData(originPrices, it.google_prod_id)
                        } else {
                            //屏蔽google支付
                            val iterator = mList.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().pay_mode == PAY_MODE_GOOGLE_PAY) {
                                    iterator.remove()
                                }
                            }
                            mAdapter.setRefreshData(mList, it.google_prod_id)
                        }
                    }
                }
            }

        } else {
            payMode = it
            it.pay_mode_prices?.let { prices ->
                if (!prices.isNullOrEmpty()){
                    mAdapter.setRefreshData(prices, it.google_prod_id)
                }
            }
        }
    }

    /**
     * The parameter payMode here is the Int mode and shadows the field. The order is recorded with
     * its mode in YiperPreferences before any page opens. An empty check_page_url records the
     * order but opens nothing.
     */
    private fun payWithCommon(info: ThirdPayInfo, payMode : Int) {
        if (TextUtils.isEmpty(info.order_id)) return
        YiperPreferences.addCheckOrder(info.order_id.toLong(), payMode)
        if (info.check_page_url.isNotEmpty()) {
            when {
                // The cases are checked in order. jump_type "1" opens the H5 root page and "2"
                // opens externally. Without either, the ff source still goes external, and all
                // other cases open in the app.
                TextUtils.equals(info.jump_type, "1") -> {
                    H5PageAc.startAppRoot(this, info.check_page_url)
                }

                TextUtils.equals(info.jump_type, "2") -> {
                    UserNavigator.openExternal(this, info.check_page_url)
                }

                (payPrice != null && payPrice?.source_mode == PAY_WAY_SOURCE_FFPAY) -> {
                    UserNavigator.openExternal(this, info.check_page_url)
                }

                else -> {
                    UserNavigator.openInApp(this, info.check_page_url)
                }
            }
        }
    }

    private fun startWebViewActivity(context: Context, webUrl: String) {
        val intent = Intent(context, H5PageAc::class.java)
        intent.putExtra(H5PageAc.KEY_URL, webUrl)
        intent.putExtra(H5PageAc.KEY_FROM, 0)
        context.startActivity(intent)
    }

    /**
     * Pairs with the slide-in from launch, so the page leaves through the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.yiper_anim_slide_out_bottom)
    }
}
