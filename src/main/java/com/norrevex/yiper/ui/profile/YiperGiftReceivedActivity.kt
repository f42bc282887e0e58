/*
 * Shows, in a three-column grid, the gifts a user has received, fetched by uid from profileApi.
 * start puts the uid in an intent extra, and onCreate reads it back (0 if absent) before calling
 * loadWalletGifts. The response's "gifts" entry fills GiftReceivedAdapter. When the request ends,
 * onEnd shows the shared empty view or removes it, depending on whether the adapter holds any
 * items.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.ProfileGift
import com.norrevex.yiper.databinding.YiperLayoutActivityGiftReceivedBinding
import com.norrevex.yiper.ui.profile.adapter.GiftReceivedAdapter
import com.norrevex.http.ResponseObserver
import com.norrevex.util.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YiperGiftReceivedActivity: YiperActivity() {

    private lateinit var binding: YiperLayoutActivityGiftReceivedBinding
    /**
     * Set from the intent in onCreate; it must be set before loadWalletGifts runs, because that
     * request sends it.
     */
    var uid : Long = 0L
    lateinit var giftReceivedAdapter : GiftReceivedAdapter

    companion object {
        fun start(context: Context?, uid: Long) {
            val intent = Intent(context, YiperGiftReceivedActivity::class.java)
            intent.putExtra("uid", uid)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityGiftReceivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setImmersive(this)
        StatusBarUtils.fitToolbar(this, binding.toolbar)

        uid = intent.getLongExtra("uid", 0L)

        giftReceivedAdapter = GiftReceivedAdapter(this)
        binding.giftList.layoutManager = GridLayoutManager(this, 3)
        binding.giftList.adapter = giftReceivedAdapter
        // Every cell gets an 8dp top and left inset, including cells in the first row and first
        // column.
        binding.giftList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = dp2px(8f)
                outRect.left = dp2px(8f)
            }
        })

        // Back goes through onBackPressed, the same path as the system back key.
        binding.back.setOnClickListener { onBackPressed() }

        loadWalletGifts()
    }

    /**
     * Requests on io, delivers on the main thread and registers the subscription with
     * addDisposableObserve.
     */
    private fun loadWalletGifts() {
        YiperApplication.getInstance().profileApi
                .getWalletGifts(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<Map<String, List<ProfileGift>>>?>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, List<ProfileGift>>>?) {
                        if (rsp != null) {
                            if (rsp.code == 0) {
                                val giftMap = rsp.data
                                // Only the "gifts" key of the returned map is read; if that key is
                                // missing, the adapter keeps its current items.
                                giftMap["gifts"]?.let {
                                    giftReceivedAdapter.setRefreshData(it)
                                }
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()

                        // Checks the adapter rather than the response, so any reply that loaded
                        // nothing ends with the empty view.
                        if(giftReceivedAdapter.isEmpty()) {
                            showCommonEmptyView(R.id.empty_container, R.drawable.yiper_drawable_ic_empty_common, getString(R.string.yiper_string_no_data))
                        } else {
                            removeCommonEmptyView()
                        }
                    }
                }).also {
                    addDisposableObserve(it)
                }
    }
}
