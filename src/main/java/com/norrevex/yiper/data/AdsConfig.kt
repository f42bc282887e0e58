/*
 * Carries four ad display switches through Android parcels, with each Boolean stored as one int
 * and read back in the same order by CREATOR.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 广告配置
 *
 */
@SuppressLint("ParcelCreator")
data class AdsConfig(
    var banner_ad_show:Boolean,
    var award_ad_show:Boolean,//广告入口
    var award_msg_show:Boolean,//广告辅助文案
    var chat_banner_ad_show:Boolean//对话界横幅广告
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 for true and 0 for false in a fixed field order, which createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        dest.writeInt(if(banner_ad_show)1 else 0)
        dest.writeInt(if(award_ad_show)1 else 0)
        dest.writeInt(if(award_msg_show)1 else 0)
        dest.writeInt(if(chat_banner_ad_show)1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdsConfig> {
            // Any nonzero int reads back as true, and the four reads run left to right, matching
            // the write order.
            override fun createFromParcel(source: Parcel): AdsConfig =
                AdsConfig(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int): Array<AdsConfig?> = arrayOfNulls(size)
        }
    }
}
