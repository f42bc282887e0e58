/*
 * Attaching to a window registers for events and asks the backend for the offer, and a payment
 * event asks again. Each response stores the offer and shows or hides the view; a tap on the
 * button opens a CommonPanel holding a FirstChargeView bound to the stored offer. Detaching
 * unregisters, and closing the panel releases the view's player.
 */
package com.norrevex.yiper.ui.lottery

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.CommonPanel
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.FirstChargeActivityVO
import com.norrevex.yiper.data.event.YiperEventPaySuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen's corner that holds the floating offers. While the backend has a first-recharge
 * offer for the user, a button shows here; a tap opens the offer (FirstChargeView) over the
 * screen. After a payment the offer is asked for again, and it goes once the user has paid.
 */
class LotteryFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The offer from the last successful response; null means none, and the view is then hidden.
     */
    private var offer: FirstChargeActivityVO? = null
    private val entry = TextView(context).apply {
        setText(R.string.yiper_string_first_charge_offer)
        setTextColor(Color.WHITE)
        setBackgroundColor(0xFFFF7A45.toInt())
        gravity = Gravity.CENTER
        setPadding(24, 16, 24, 16)
        // Taps do nothing while no offer is stored.
        setOnClickListener { offer?.let { showOffer(it) } }
    }

    init {
        addView(entry)
        // Hidden until a response carries an offer.
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        YiperApplication.getEventBus().register(this)
        // Asked on every attach, so a view added again later fetches the current offer.
        loadOffer()
    }

    override fun onDetachedFromWindow() {
        // Pairs with the register in onAttachedToWindow, so a detached view gets no payment
        // events.
        YiperApplication.getEventBus().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventPaySuccess) {
        loadOffer()
    }

    private fun loadOffer() {
        // Requests need a YiperActivity to hold the subscription; in any other context nothing
        // loads and the view stays hidden.
        val activity = context as? YiperActivity ?: return
        if (!YiperApplication.getInstance().isLoggedIn()) return
        activity.addDisposableObserve(YiperApplication.getInstance().profileApi.getFirstChargeActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<FirstChargeActivityVO>>() {
                override fun onSuccess(rsp: CommonRsp<FirstChargeActivityVO>) {
                    // An offer counts only with code 0 and a non-null option; any other response
                    // clears it and hides the view.
                    val data = rsp.data?.takeIf { rsp.code == 0 && it.option != null }
                    offer = data
                    // Only a positive end time is saved.
                    if (data != null && data.end_time > 0) YiperPreferences.setFirstChargeFloatEndTime(data.end_time)
                    visibility = if (data != null) VISIBLE else GONE
                }
            }))
    }

    private fun showOffer(data: FirstChargeActivityVO) {
        val activity = context as? YiperActivity ?: return
        val view = FirstChargeView(activity, null, 0)
        CommonPanel(activity).setContentView(view) { _, panel ->
            panel.root.setBackgroundColor(0x99000000.toInt())
            view.setCloseEvent { panel.dismiss() }
            view.bindActivity(data)
        }.setOnDismissListener { view.releasePlayer() }.show()
    }
}
