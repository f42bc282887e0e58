package com.norrevex.yiper.data

import com.norrevex.yiper.base.YiperPreferences

/** The first-recharge offer: a text picture, a video, the package offered and when it ends. */
class FirstChargeActivityVO(
    var text_img_info: ImageInfo? = null,
    var video_info: VideoInfo? = null,
    var option: CoinChargeData? = null,
    var end_time: Long = 0,
) {
    class ImageInfo(var img_url: String = "", var width: Int = 0, var height: Int = 0)

    class VideoInfo(var video_url: String? = null)

    companion object {
        /** Milliseconds left until the stored end of the offer, never below 0. */
        @JvmStatic
        val countDownDuration: Long
            get() = maxOf(0L, YiperPreferences.getFirstChargeFloatEndTime() - System.currentTimeMillis())
    }
}
