/*
 * Shows gift types as a row of text tabs above a four-column grid that lists the gifts of the
 * chosen tab. The grid reads its items through gifts, which is derived from types and typeIndex.
 * Changing the tab or the picked gift therefore only needs a grid refresh. The picked gift is kept
 * across tab switches and goes to onSend when Send is tapped. The companion holds one shared list
 * of gift types for the whole process and fills it from the backend in place.
 */
package com.norrevex.yiper.ui.call

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.DensityUtils
import com.norrevex.util.ImageLoader
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.Gift
import com.norrevex.yiper.data.GiftType
import com.norrevex.yiper.databinding.YiperLayoutListItemGiftBinding
import com.norrevex.yiper.databinding.YiperLayoutPanelGiftBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The gift picker: a tab per gift type over a grid of its gifts. A tap picks a gift; Send hands the
 * picked gift to onSend. Its companion keeps the gift types loaded from the backend.
 */
class GiftPanel(context: Context) : FrameLayout(context) {
    private val binding = YiperLayoutPanelGiftBinding.inflate(LayoutInflater.from(context), this, true)
    private var types: List<GiftType> = emptyList()
    /**
     * This is an index into types, and the tab views are added in the same order.
     */
    private var typeIndex = 0
    /**
     * This is worked out again on every access. With no types, or an index past the end, it gives
     * an empty grid.
     */
    private val gifts: List<Gift>
        get() = types.getOrNull(typeIndex)?.giftList ?: emptyList()

    /** The gift tapped last, if any. */
    var selected: Gift? = null
        private set
    /**
     * By default Send does nothing until a caller sets this.
     */
    var onSend: (Gift) -> Unit = {}

    init {
        binding.giftList.layoutManager = GridLayoutManager(context, 4)
        binding.giftList.adapter = GiftAdapter()
        // A tap on Send with no gift picked does nothing.
        binding.giftSend.setOnClickListener { selected?.let(onSend) }
    }

    /**
     * The list is kept by reference. When a caller passes the companion's cache, a later
     * loadGiftTypes clears and refills that same list in place.
     */
    fun setGiftTypes(list: List<GiftType>) {
        types = list
        binding.giftTypeTabs.removeAllViews()
        list.forEachIndexed { index, type ->
            binding.giftTypeTabs.addView(TextView(context).apply {
                text = type.name
                gravity = Gravity.CENTER
                setPadding(DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 12f), 0)
                // Each tab captures its own position in the list.
                setOnClickListener { selectType(index) }
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // The first tab is always chosen again. On an empty list this leaves typeIndex 0 and an
        // empty grid.
        selectType(0)
    }

    private fun selectType(index: Int) {
        typeIndex = index
        // Every tab is repainted so that only the chosen one is white.
        for (i in 0 until binding.giftTypeTabs.childCount) {
            (binding.giftTypeTabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.WHITE else Color.GRAY)
        }
        binding.giftList.adapter?.notifyDataSetChanged()
    }

    private inner class GiftAdapter : RecyclerView.Adapter<GiftHolder>() {
        override fun getItemCount() = gifts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GiftHolder(YiperLayoutListItemGiftBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: GiftHolder, position: Int) {
            val gift = gifts[position]
            holder.binding.giftName.text = gift.name
            holder.binding.giftPrice.text = gift.price.toString()
            ImageLoader.load(gift.icon, holder.binding.giftIcon, DensityUtils.dp2px(context, 48f), DensityUtils.dp2px(context, 48f))
            // The match is by id, so a gift picked on another tab stays picked. A gift whose id
            // appears under two types is highlighted under both.
            holder.binding.root.isSelected = gift.id == selected?.id
            holder.binding.root.setOnClickListener {
                selected = gift
                // Send becomes enabled on the first pick and stays enabled.
                binding.giftSend.isEnabled = true
                // The whole grid is refreshed so the old highlight clears and the new one shows.
                notifyDataSetChanged()
            }
        }
    }

    private class GiftHolder(val binding: YiperLayoutListItemGiftBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * This is one cache shared by every panel in the process.
         */
        private val giftTypes = ArrayList<GiftType>()

        /**
         * It returns the cache itself, not a copy.
         */
        fun getGiftTypes(): ArrayList<GiftType> = giftTypes

        /** Loads the gift types for a logged-in user; the callback hears whether it worked. */
        fun loadGiftTypes(activity: Activity, callback: (Boolean) -> Unit) {
            // When no user is logged in, the callback hears false at once and no request is sent.
            if (!YiperApplication.getInstance().isLoggedIn()) return callback(false)
            val observer = YiperApplication.getInstance().profileApi.getGiftTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseObserver<CommonRsp<List<GiftType>>>() {
                    override fun onSuccess(rsp: CommonRsp<List<GiftType>>) {
                        // Code 0 with null data counts as a failure, and the cache is left as it
                        // was.
                        val ok = rsp.code == 0 && rsp.data != null
                        if (ok) {
                            giftTypes.clear()
                            giftTypes.addAll(rsp.data)
                        }
                        callback(ok)
                    }

                    override fun onFailure(msg: String) = callback(false)
                })
            (activity as? YiperActivity)?.addDisposableObserve(observer)
        }
    }
}
