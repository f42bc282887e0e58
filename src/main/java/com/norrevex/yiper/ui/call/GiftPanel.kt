package com.norrevex.yiper.ui.call

import android.app.Activity
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.GiftType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The gift picker; its companion keeps the gift types loaded from the backend. */
class GiftPanel {
    companion object {
        private val giftTypes = ArrayList<GiftType>()

        fun getGiftTypes(): ArrayList<GiftType> = giftTypes

        /** Loads the gift types for a logged-in user; the callback hears whether it worked. */
        fun loadGiftTypes(activity: Activity, callback: (Boolean) -> Unit) {
            if (!YiperApplication.getInstance().isLoggedIn()) return callback(false)
            val observer = YiperApplication.getInstance().profileApi.getGiftTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseObserver<CommonRsp<List<GiftType>>>() {
                    override fun onSuccess(rsp: CommonRsp<List<GiftType>>) {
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
