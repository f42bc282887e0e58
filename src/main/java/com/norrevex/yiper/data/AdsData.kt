/*
 * Holds an ad's remaining count, reward amount and token, and flattens them into a parcel as two
 * ints followed by a string.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AdsData(
        var remain_times:Int = 0,//剩余次数
        var reward_coins:Int = 0,//奖励金币数
        var token:String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes remain_times, reward_coins, then token, and createFromParcel reads the same three
     * values in exactly this order.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        dest.writeInt(remain_times)
        dest.writeInt(reward_coins)
        dest.writeString(token)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdsData> {
            override fun createFromParcel(source: Parcel): AdsData =
                AdsData(source.readInt(), source.readInt(), source.readString()!!)

            override fun newArray(size: Int): Array<AdsData?> = arrayOfNulls(size)
        }
    }
}
