/*
 * Shows recharge options in a dialog that an outside touch cannot close. Tapping an option logs a
 * tracking event and opens YiperPayHandlerActivity with the chosen CoinChargeData and the dialog's
 * source. show registers the dialog on the application event bus and the dismiss listener
 * unregisters it. While it is registered, each YiperEventPayOptionsCacheUpdate swaps in
 * YiperActivity.payOptions.popup. The nested PromptRechargeAdapter draws group "1" items with a
 * separate first layout and every other item with the common layout, and dismissing also finishes
 * a YiperPromptRechargeActivity host or notifies a YiperPhoneCallActivity host.
 */
package com.norrevex.yiper.ui.promotion.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrevex.base.dlg.FcCommonDlg
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.data.event.YiperEventPayOptionsCacheUpdate
import com.norrevex.yiper.databinding.YiperLayoutDialogPromptRechargeBinding
import com.norrevex.yiper.databinding.YiperLayoutListItemPromptBinding
import com.norrevex.yiper.databinding.YiperLayoutListItemPromptFirstBinding
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.pay.BillingHelper
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromptRechargeDialog(val activity: Activity, private val items: List<CoinChargeData>, val source: Int) : FcCommonDlg(activity) {
    private lateinit var binding: YiperLayoutDialogPromptRechargeBinding
    lateinit var adapter: PromptRechargeAdapter

    init {
        setupViews()
        setCanceledOnTouchOutside(false)
    }

    private fun setupViews() {
        binding = YiperLayoutDialogPromptRechargeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.rechargeClosed.setOnClickListener { dismiss() }
        binding.rechargeRecyclerview.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = PromptRechargeAdapter(activity, items)
        // Both holders pass a CoinChargeData item, which the cast relies on; pos is not used.
        adapter.setOnItemClickListener { pos, data ->
            YiperApplication.getInstance().trackEventWithValue("click_on_first_recharge_item", 1)
            YiperPayHandlerActivity.launch(activity, data as CoinChargeData, source)
        }
        binding.rechargeRecyclerview.adapter = adapter
        // Runs on every dismiss and is paired with the register(this) call that show() makes before
        // each display.
        setOnDismissListener { YiperApplication.getEventBus().unregister(this) }
    }

    /**
     * The host is handled after the dialog itself is dismissed, and hosts of any other type are
     * left alone.
     */
    override fun dismiss() {
        super.dismiss()
        if (activity is YiperPromptRechargeActivity) {
            activity.finish()
        } else if (activity is YiperPhoneCallActivity) {
            activity.rechargeDialogDismiss()
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the adapter notification needs. If
     * payOptions or its popup list is null, the current items stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventPayOptionsCacheUpdate) {
        YiperActivity.payOptions?.let {
            it.popup?.let {
                adapter.dataList = it
                // A full data-set change is signalled because the new list can differ in length
                // and in view types.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun show() {
        // Registering before super.show lets the dialog receive updates from the moment it
        // appears.
        YiperApplication.getEventBus().register(this)
        super.show()
    }

    fun onTick(millisUntilFinished: Long) {
    }

    companion object {
        /**
         * Being declared in the companion object, the adapter holds no reference to the dialog.
         * Its public dataList is replaced by the event handler, and holders read it on every bind.
         */
        class PromptRechargeAdapter(val context: Context, var dataList: List<CoinChargeData>) : AvcRecylerAdapter() {

            override fun getItemCount(): Int {
                return dataList.size
            }

            /**
             * TextUtils.equals treats a null group_id as unequal, so "1" gives TYPE_FIRST while
             * "2", "" or null give TYPE_NORMAL.
             */
            override fun getItemViewType(position: Int): Int {
                if (TextUtils.equals(dataList[position].group_id,"1")) {
                    return TYPE_FIRST
                }
                return TYPE_NORMAL
            }


            override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.bindData(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
                // viewType is the value from getItemViewType, so a group "1" item always gets the
                // first layout.
                if (viewType == TYPE_FIRST) {
                    return FirstHolder(YiperLayoutListItemPromptFirstBinding.inflate(LayoutInflater.from(context), parent, false))
                } else {
                    return CommonHolder(YiperLayoutListItemPromptBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }

            /**
             * Common option row with a tips label, a name and a price.
             */
            inner class CommonHolder constructor(private val binding: YiperLayoutListItemPromptBinding) : AvcViewHolder(binding.root), View.OnClickListener {
                lateinit var itemData: CoinChargeData
                var mPos: Int = 0

                override fun bindData(mPos: Int) {
                    this.mPos = mPos
                    this.itemData = dataList[mPos]

                    // Both branches set visibility because holders are recycled across items with
                    // and without tips.
                    if (TextUtils.isEmpty(itemData.tips)) {
                        binding.chargeTips.visibility = View.GONE
                    } else {
                        binding.chargeTips.visibility = View.VISIBLE
                        binding.chargeTips.text = itemData.tips
                    }

                    binding.chargeName.text = itemData.name

                    // A null lookup result falls back to convertPrice, as for rows without a
                    // google_prod_id.
                    if (!TextUtils.isEmpty(itemData.google_prod_id)) {
                        BillingHelper.querySkuDetails(itemData.google_prod_id) { info -> if (info == null) binding.priceText.text = itemData.convertPrice else binding.priceText.text = info.price }
                    } else {
                        binding.priceText.text = itemData.convertPrice
                    }
                    // Unlike CoinReChargeAdapter's holder, this one reattaches its click listener
                    // on each bind.
                    setOnClickListener(this)
                }

                override fun onClick(view: View) {
                    // setSelectedIndex gets the holder's current adapterPosition, while the
                    // listener gets mPos and itemData from the last bind.
                    setSelectedIndex(this.adapterPosition)
                    onItemClickListener?.onItemClick(mPos, itemData)
                }
            }

            /**
             * First-layout row for group "1" items, with only a name and a price and no tips
             * label.
             */
            inner class FirstHolder constructor(private val binding: YiperLayoutListItemPromptFirstBinding) : AvcViewHolder(binding.root), View.OnClickListener {
                lateinit var itemData: CoinChargeData
                var mPos: Int = 0

                override fun bindData(mPos: Int) {
                    this.mPos = mPos
                    this.itemData = dataList[mPos]
                    binding.firstName.text = itemData.name

                    // Same price rule as CommonHolder: the store price when the lookup returns
                    // one, otherwise convertPrice.
                    if (!TextUtils.isEmpty(itemData.google_prod_id)) {
                        BillingHelper.querySkuDetails(itemData.google_prod_id) { info -> if (info == null) binding.priceText.text = itemData.convertPrice else binding.priceText.text = info.price }
                    } else {
                        binding.priceText.text = itemData.convertPrice
                    }
                    setOnClickListener(this)
                }

                override fun onClick(view: View) {
                    setSelectedIndex(this.adapterPosition)
                    onItemClickListener?.onItemClick(mPos, itemData)
                }
            }

            companion object {
                /**
                 * onCreateViewHolder checks only TYPE_FIRST, so any other type value gets the
                 * common layout.
                 */
                const val TYPE_NORMAL = 0
                const val TYPE_FIRST = 1
            }
        }
    }
}
