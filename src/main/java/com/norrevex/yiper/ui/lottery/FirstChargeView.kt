/*
 * Shows a promotional panel that scales to the screen width. It holds a muted, looping video, a
 * text image, a per-second countdown line and one pay option whose prices can be refreshed from
 * Google Play billing. The constructor inflates the layout and calls setupPlayer, which sizes the
 * children and creates mPlayer. That order guarantees mPlayer is initialized before bindActivity
 * loads a video into it. bindActivity stores the data, loads media, starts the countdown and wires
 * the pay option. releasePlayer disposes the countdown and releases the player, after which
 * bindActivity cannot play video again.
 */
package com.norrevex.yiper.ui.lottery

import com.norrevex.util.ScreenUtils
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import com.android.billingclient.api.SkuDetails
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.norrevex.util.CurrencyFormatter
import com.norrevex.util.ViewUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.data.FirstChargeActivityVO
import com.norrevex.yiper.databinding.YiperLayoutViewOperationalAcFirstChargeBinding
import com.norrevex.yiper.ui.media.video.VideoCacheManager
import com.norrevex.yiper.ui.pay.BillingHelper
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import io.reactivex.disposables.Disposable
import com.norrevex.util.DensityUtils
import com.norrevex.util.ImageLoader
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

class FirstChargeView : FrameLayout {
    private val binding: YiperLayoutViewOperationalAcFirstChargeBinding

    /**
     * Shared by bindActivity and the firstChargeActivityVO property, so either can replace the
     * bound data.
     */
    private var activity: FirstChargeActivityVO? = null

    private var countDownObserver: Disposable? = null

    private lateinit var mPlayer: ExoPlayer

    var firstChargeActivityVO: FirstChargeActivityVO?
        get() = activity
        set(firstCharge) {
            activity = firstCharge
        }
    var firstChargeCountDownObserver: Disposable?
        get() = countDownObserver
        set(countDown) {
            countDownObserver = countDown
        }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so the root can be added with MATCH_PARENT width and
        // WRAP_CONTENT height params below.
        binding = YiperLayoutViewOperationalAcFirstChargeBinding.inflate(inflater, this, false)

        val containerLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root, containerLayoutParams)

        // 拦截点击，不做处理
        binding.viewRoot.setOnClickListener { }

        setupPlayer()
    }

    fun bindActivity(lotteryActivity: FirstChargeActivityVO) {
        this.activity = lotteryActivity

        lotteryActivity?.let {
            it.text_img_info?.also {
                ImageLoader.load(it.img_url, binding.textImg, it.width, it.height)
            }

            it.video_info?.also {
                it.video_url?.also {
                    val uri = Uri.parse(it)
                    // Util.inferContentType returns TYPE_OTHER for URIs that are not DASH, HLS or
                    // SmoothStreaming, and only those go through the cache manager.
                    val type = Util.inferContentType(uri, null)
                    if (type == C.TYPE_OTHER) {
                        val videoManager = VideoCacheManager.getInstance()
                        val mediaSource = videoManager.createMediaSource(context, it)
                        mPlayer.setMediaSource(mediaSource)
                        // Volume 0 mutes the video, and playWhenReady starts it as soon as
                        // preparation finishes.
                        mPlayer.volume = 0F
                        mPlayer.prepare()
                        mPlayer.playWhenReady = true
                    } else {
                        "播放媒体资源出错，类型不支持，错误类型：$type"
                    }
                }
            }

            // Restarted on every bind; startCountDown disposes any earlier timer first.
            startCountDown()

            it.option?.let { option ->
                binding.payOptionLay.setOnClickListener {
                    YiperPayHandlerActivity.launch(context, option, YiperPayHandlerActivity.FROM_FIRST_CHARGE_FLOAT)
                }
                binding.payOptionCoins.setText(option.chargeValue)
                binding.payOptionPrice.setText(option.convertPrice)
                binding.payOptionDiscount.setText(option.convertOriginalPrice)
                binding.payOptionDiscount.paint.flags = binding.payOptionDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Only a positive discount_rate triggers the billing query, which also keeps the
                // later division by discount_rate away from zero.
                if (option.discount_rate > 0) {
                    BillingHelper.querySkuDetails(option.google_prod_id, SkuPriceCallback(option))
                }
            }
        }
    }

    fun releasePlayer() {
        // Stops the countdown before the player so no further ticks update the text after
        // teardown.
        ViewUtils.dispose(countDownObserver)

        try {
            mPlayer.stop()
            mPlayer.release()
        } catch (e: Exception) {

        }

    }

    fun setupPlayer() {
        // For example, if the screen width minus 44 dp is 948 px and 334 dp is 1002 px, scale is
        // about 0.946. Every size set below is its dp design size times that factor.
        val scale = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 44F)) * 1.0f / DensityUtils.dp2px(context, 334F)

        binding.viewRoot.layoutParams.also {
            val bgHeight = DensityUtils.dp2px(context, 516F)
            it.height = (bgHeight * scale).toInt()
        }

        binding.payOptionLay.let {
            val itemWidth = DensityUtils.dp2px(context, 296F)
            val itemHeight = DensityUtils.dp2px(context, 88F)
            ViewUtils.setSize(it, (itemWidth * scale).toInt(), (itemHeight * scale).toInt())
        }

        binding.textImg.let {
            val imgWidth = DensityUtils.dp2px(context, 320F)
            val imgHeight = DensityUtils.dp2px(context, 182F)
            ViewUtils.setSize(it, (imgWidth * scale).toInt(), (imgHeight * scale).toInt())
        }

        binding.mediaPlayerView?.also {
            it.hideController()
            it.controllerAutoShow = false
        }
        // 拦截点击，不做处理
        binding.mediaPlayerViewMask.setOnClickListener { }

        ViewUtils.setCornerRadius(binding.mediaPlayerView, DensityUtils.dp2px(context, 16F))

        // Created here rather than in bindActivity so bindActivity can call setMediaSource on an
        // already initialized player.
        mPlayer = ExoPlayer.Builder(context).build()
        binding.mediaPlayerView?.run {
            setPlayer(mPlayer)
        }
        mPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {

                    }
                    Player.STATE_ENDED -> {
                        // Because playWhenReady stays true, seeking back to 0 after STATE_ENDED
                        // restarts playback, which loops the video.
                        mPlayer.seekTo(0)
                    }

                    Player.STATE_IDLE -> {

                    }
                    Player.STATE_BUFFERING -> {

                    }
                }
            }
        })
    }

    fun startCountDown() {
        // Disposing the previous subscription first keeps repeated calls from running several
        // timers at once.
        ViewUtils.dispose(this.countDownObserver)

        // Ticks immediately, then every second. The tick value is ignored, and each update shows
        // FirstChargeActivityVO.countDownDuration divided by 1000 and formatted by
        // ViewUtils.formatDuration. Observed on the main thread, which alone may change the text.
        countDownObserver = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                fun updateCountDown(time: Long) {
                    binding.countDownText.setText(context.getString(R.string.yiper_string_time_remind, ViewUtils.formatDuration(FirstChargeActivityVO.countDownDuration / 1000)))
                }

                override fun onNext(time: Long) {
                    updateCountDown(time)
                }

                override fun onError(t: Throwable) {

                }

                override fun onComplete() {

                }
            })

        ViewUtils.bindLifecycle(context, countDownObserver)
    }

    fun setCloseEvent(closeEvent: OnClickListener) {
        binding.close.setOnClickListener(closeEvent)
    }

    /**
     * Rewrites both price labels from the store's localized price when the formatted number can be
     * found inside it. For example, $4.99 with discount_rate 0.5: if the formatter yields 4.99,
     * the sign is $ at index 1. 4.99 / 0.5 formats to 9.98, trimmed and suffixed to 9.99, giving
     * $9.99 as the struck-through price.
     */
    private inner class SkuPriceCallback(val payOption: CoinChargeData) : Function1<SkuDetails?, Unit> {
        override fun invoke(skuDetails: SkuDetails?) {
            skuDetails?.let {
                try {
                    // priceAmountMicros is the price times one million, so 4990000 becomes 4.99.
                    val priceNumber = (it.priceAmountMicros) / 1000000f
                    if (priceNumber > 0) {
                        // Commas and spaces are removed so the formatted plain number can be
                        // matched by indexOf.
                        val skuPrice = it.price.replace(",", "").replace(" ", "")
                        val pureNumber = CurrencyFormatter.Format.format(priceNumber)
                        val numberIndex = skuPrice.indexOf(pureNumber)
                        // If the number is not found, both labels keep the values set from the
                        // CoinChargeData.
                        if (numberIndex >= 0) {
                            val skuPriceSign = skuPrice.replace(pureNumber, "")
                            binding.payOptionPrice.setText(it.price)
                            var discountNumber = CurrencyFormatter.Format.format(priceNumber / payOption.discount_rate)
                            // Drops the last two characters and appends 99, so the computed
                            // original price always ends in 99.
                            discountNumber = discountNumber.substring(0, discountNumber.length - 2)
                            discountNumber += "99"
                            // A positive index means the currency sign came before the number, so
                            // it is put back in front; otherwise it is appended.
                            discountNumber = if (numberIndex > 0) {
                                skuPriceSign + discountNumber
                            } else {
                                discountNumber + skuPriceSign
                            }
                            binding.payOptionDiscount.setText(discountNumber)
                        }
                    }
                } catch (e: Throwable) {

                }
            }
        }
    }
}
