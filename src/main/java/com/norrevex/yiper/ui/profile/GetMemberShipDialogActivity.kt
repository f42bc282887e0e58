/*
 * Shows the membership purchase offer as a centered panel over an otherwise bare activity, and
 * ends the activity when that panel closes. onCreate inflates both bindings and calls
 * showGiftPanel, which fills the panel with a horizontal header list and a vertical list of VIP
 * charge options. The options come from the shared payOptions cache when it already holds a vip
 * list. Otherwise they come from the pay-options request, whose successful result also fills that
 * cache. Picking an option closes the panel and passes the chosen CoinChargeData and fromType to
 * YiperPayHandlerActivity.
 */
package com.norrevex.yiper.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.CommonPanel
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.AllPayOptions
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.databinding.YiperLayoutActivityGetMembershipBinding
import com.norrevex.yiper.databinding.YiperLayoutPanelGetMembershipDialogBinding
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.adapter.VipDetailAdapter
import com.norrevex.yiper.ui.profile.adapter.VipHeadShowAdapter
import com.norrevex.http.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetMemberShipDialogActivity : YiperActivity() {
    companion object {
        @JvmStatic
        fun startForResult(activity: Activity, fromType: Int, selectHeadIndex: Int) {
            // Delegates to launch and is exposed as a static method for Java callers.
            launch(activity, fromType, selectHeadIndex)
        }

        fun launch(activity: Activity, fromType: Int = 0, selectHeadIndex: Int = 0) {
            val intent = Intent(activity, GetMemberShipDialogActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("selectHeadIndex", selectHeadIndex)
            // Request code 100 is the value the caller's onActivityResult receives for this
            // screen.
            activity.startActivityForResult(intent, 100)
            // Both transition animations are zero, so the panel appears without a window slide.
            activity.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: YiperLayoutActivityGetMembershipBinding
    private lateinit var dialogViewBinding: YiperLayoutPanelGetMembershipDialogBinding
    /**
     * Read from the launch intent and forwarded unchanged to YiperPayHandlerActivity when an
     * option is picked.
     */
    internal var fromType = 0
    private var selectHeadIndex = 0
    private lateinit var showPanel: CommonPanel
    /**
     * Binds the vertical option list. Only CoinChargeData items react to clicks: they dismiss the
     * panel, whose handler from showGiftPanel finishes this activity, and then open the pay
     * screen.
     */
    internal fun initChargeLayout(vipCoinOptions: List<CoinChargeData>, panel: CommonPanel) {
        val vipDetailAdapter = VipDetailAdapter(this, 200)
        dialogViewBinding.vipLayout.layoutManager = LinearLayoutManager(this)
        dialogViewBinding.vipLayout.adapter = vipDetailAdapter
        vipDetailAdapter.setOnItemClickListener { _, item ->
            if (item is CoinChargeData) {
                panel.dismiss()
                YiperPayHandlerActivity.launch(this, item, fromType)
            }
        }
        vipDetailAdapter.setRefreshData(vipCoinOptions)
    }

    /**
     * Calls back at once with the cached options only when they include a vip list. A missing
     * cache, or a cache without a vip list, triggers a fresh request on the io scheduler, with the
     * result delivered on the main thread.
     */
    private fun loadChargeOptions(callback: (AllPayOptions) -> Unit) {
        val cachePayOptions = payOptions
        if (cachePayOptions != null && cachePayOptions.vip != null) {
            callback(cachePayOptions)
            return
        }
        addDisposableObserve(
            YiperApplication.instance.profileApi.getPayOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(PayOptionsCallback(callback))
        )
    }

    private class PayOptionsCallback(
        private val callback: (AllPayOptions) -> Unit
    ) : ResponseObserver<CommonRsp<AllPayOptions>>() {
        /**
         * Only code 0 with non-null data updates the shared cache and calls back. Any other
         * response is dropped, so the option list stays empty.
         */
        override fun onSuccess(t: CommonRsp<AllPayOptions>) {
            if (t.code == 0) {
                val data = t.data ?: return
                YiperActivity.payOptions = data
                callback(data)
            }
        }
    }

    private fun showGiftPanel() {
        val panel = CommonPanel(this, R.layout.yiper_layout_panel_common_center)
        // This handler ties the activity's life to the panel, so cancel, picking an option or any
        // other dismissal finishes the activity.
        panel.setOnDismiss {
            finish()
        }
        showPanel = panel
        panel.setContent(dialogViewBinding.root) { _, panel ->
            val vipHeadShowAdapter = VipHeadShowAdapter(this, 200)
            dialogViewBinding.topRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            dialogViewBinding.topRecyclerView.adapter = vipHeadShowAdapter
            dialogViewBinding.topRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first header item gets a 12dp left inset and the rest sit flush;
                    // for positions 0, 1 and 2 the left insets are 12dp, 0 and 0.
                    outRect.left = 0
                    val lp: RecyclerView.LayoutParams =
                        view.layoutParams as RecyclerView.LayoutParams
                    if (lp.viewLayoutPosition == 0) {
                        outRect.left = dp2px(12f)
                    }
                }
            })
            loadChargeOptions {
                val vip = it.vip
                if (vip != null) {
                    // The panel is passed along so a click on a charge option can dismiss it.
                    initChargeLayout(vip, panel)
                }
            }
            dialogViewBinding.cancel.setOnClickListener {
                panel.dismiss()
            }
        }
        showPanel.show()
    }

    /**
     * Overridden so every close, including the one from the panel's dismiss handler, slides out
     * toward the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.yiper_anim_slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityGetMembershipBinding.inflate(layoutInflater)
        // This binding must be inflated before showGiftPanel runs, because its root becomes the
        // panel content and the lateinit field would otherwise be uninitialized.
        dialogViewBinding = YiperLayoutPanelGetMembershipDialogBinding.inflate(layoutInflater)
        fromType = intent.getIntExtra("fromType", 0)
        selectHeadIndex = intent.getIntExtra("selectHeadIndex", 0)
        setContentView(binding.root)
        showGiftPanel()
    }
}
