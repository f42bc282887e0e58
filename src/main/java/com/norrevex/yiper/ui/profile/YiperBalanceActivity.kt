/*
 * Shows the user's coin balance and a list of recharge options, and starts a purchase when an
 * option or the first-recharge banner is tapped. onCreate inflates the binding and calls
 * initViews, which wires the list, the buttons and the banner; requestChargeList then fills the
 * adapter. onResume requests the account again, so the balance shown is refreshed each time the
 * screen comes back. getPayOptions and requestChargeList share payOptions as a cache. Each reuses
 * it only when the section it needs (popup or common) is present; otherwise it fetches pay options
 * on an io thread, stores them and calls back on the main thread.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.AllPayOptions
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.data.UserAccount
import com.norrevex.yiper.data.UserAccountResp
import com.norrevex.yiper.databinding.YiperLayoutActivityBalanceBinding
import com.norrevex.yiper.ui.pay.BillingHelper
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.adapter.BalanceAdapter
import com.norrevex.http.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 充值页
 */
class YiperBalanceActivity : YiperActivity() {
    /**
     * Assigned in onCreate before initViews runs, so every view access in the other methods
     * depends on that order.
     */
    lateinit var binding: YiperLayoutActivityBalanceBinding
    /**
     * Set from the last successful account response; the balance shown is updated from it right
     * away.
     */
    private var mAccount: UserAccount? = null
    private lateinit var mAdapter: BalanceAdapter

    companion object {
        /**
         * 启动
         */
        fun launch(context: Context, balance: Float) {
            val intent = Intent(context, YiperBalanceActivity::class.java)
            intent.putExtra("balance_user_account", balance)
            context.startActivity(intent)
        }
    }

    /**
     * The cache counts as a hit only when popup is non-null. A cached object that holds only
     * common triggers a new request, and its result replaces payOptions for both callers.
     */
    private fun getPayOptions(callback: (AllPayOptions) -> Unit) {
        payOptions?.let {
            if (it.popup != null) {
                callback(it)
                return
            }
        }
        addDisposableObserve(YiperApplication.instance.profileApi.getPayOptions().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<AllPayOptions>>() {
                override fun onSuccess(info: CommonRsp<AllPayOptions>?) {
                    // A non-zero code or null data ends here without calling back, so the
                    // first-recharge banner stays hidden.
                    if (info != null && info.code == 0) {
                        info.data?.let {
                            payOptions = it
                            callback(it)
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                }
            }))
    }

    private fun initFirstRechargeView() {
        // Hidden before the request so that it appears only once a group "1" item has been found.
        binding.rechargeLay.visibility = View.GONE
        getPayOptions {
            val popup = it.popup
            if (popup.isNullOrEmpty()) {
                return@getPayOptions
            }
            // Takes the first popup item whose group_id equals "1". A null group_id compares
            // unequal, so it is skipped.
            val data: CoinChargeData = popup.find { item ->
                TextUtils.equals(item.group_id, "1")
            } ?: return@getPayOptions

            binding.rechargeLay.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.google_prod_id)) {
                // Prefers the price returned by the billing lookup. It falls back to convertPrice
                // when the lookup returns null or the item has no product id.
                BillingHelper.querySkuDetails(data.google_prod_id) { skuDetails ->
                    if (skuDetails == null) {
                        binding.firstPrice.text = data.convertPrice
                    } else {
                        binding.firstPrice.text = skuDetails.price
                    }
                }
            } else {
                binding.firstPrice.text = data.convertPrice
            }
            binding.firstName.text = data.name
            binding.rechargeLay.setOnClickListener {
                YiperApplication.instance.trackEventWithValue(
                    "click_on_first_recharge_item",
                    1
                )
                YiperPayHandlerActivity.launch(this@YiperBalanceActivity, data)
            }
        }
    }

    private fun initViews() {
        // The launch-time balance is shown until requestAccount replaces it. A missing extra shows
        // the formatted value of 0.0f.
        updateAccountUI(intent.getFloatExtra("balance_user_account", 0.0f))
        setStatsBarLightMode()
        mAdapter = BalanceAdapter(this)
        binding.chargeRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.chargeRecyclerview.adapter = mAdapter
        binding.chargeRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 12dp below every item, including the last one.
                outRect.bottom = dp2px(12f)
            }
        })
        // The position is ignored; only the item decides whether a purchase starts.
        mAdapter.setOnItemClickListener { position, item -> onChargeEvent(item) }
        binding.back.setOnClickListener {
            finish()
        }
        binding.moreTrans.setOnClickListener {
            TransactionsActivity.launch(
                this
            )
        }
        initFirstRechargeView()
    }

    private fun onChargeEvent(item: Any?) {
        // Items that are not CoinChargeData do nothing. List purchases pass FROM_ME_COINS, while
        // the banner launches without a source argument.
        if (item is CoinChargeData) {
            YiperPayHandlerActivity.launch(this, item, YiperPayHandlerActivity.FROM_ME_COINS)
        }
    }

    private fun requestAccount() {
        addDisposableObserve(YiperApplication.instance.profileApi.getUserAccount(1).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribeOn(Schedulers.io()).subscribeWith(
                object : ResponseObserver<CommonRsp<UserAccountResp>>() {
                    override fun onSuccess(resp: CommonRsp<UserAccountResp>) {
                        // With a non-zero code or a null account, the previous balance stays on
                        // screen.
                        if (resp.code == 0) {
                            resp.data?.account?.let {
                                mAccount = it
                                mAccount?.let { account -> updateAccountUI(account.amount) }
                            }
                        }
                    }
                }))
    }

    /**
     * Same flow as getPayOptions, but the cache check is on common instead of popup.
     */
    private fun requestChargeList( callback: (AllPayOptions) -> Unit) {
        payOptions?.let {
            if (it.common != null) {
                callback(it)
                return
            }
        }
        addDisposableObserve(YiperApplication.instance.profileApi.getPayOptions().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<AllPayOptions>>() {
                override fun onSuccess(resp: CommonRsp<AllPayOptions>) {
                    if (resp.code == 0) {
                        resp.data?.let {
                            payOptions = it
                            callback(it)
                        }
                    }
                }
            }))
    }

    private fun updateAccountUI(amount: Float) {
        binding.account.text = CurrencyFormatter.format(amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Only the common section reaches the adapter; if it is null, the list stays empty.
        requestChargeList {
            it.common?.let {
                mAdapter.setRefreshData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the balance is
        // re-fetched after returning from another screen such as the payment flow.
        requestAccount()
    }
}
