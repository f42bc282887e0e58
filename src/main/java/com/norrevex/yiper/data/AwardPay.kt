/*
 * Stores a draw count, a diamond cap and a list of ints, and parcels them as two ints followed by
 * a length-prefixed int list.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AwardPay(
    var lottery_count:Int = 0,//可抽奖次数
    var max_diamond:Int = 0,//可获得钻石最大数量
    var vips:List<Int> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The vips list has no null case, so its size is always written, and an empty list writes just
     * 0.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        dest.writeInt(lottery_count)
        dest.writeInt(max_diamond)
        dest.writeInt(vips.size)
        vips.forEach{
            dest.writeInt(it)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AwardPay> {
            override fun createFromParcel(source: Parcel): AwardPay {
                val lottery_count = source.readInt()
                val max_diamond = source.readInt()
                // The size read here sets how many ints the loop pulls into vips. For example, 3
                // followed by 1, 2, 5 gives a three-element list.
                val vip_size = source.readInt()
                val vips = ArrayList<Int>(vip_size)
                for(i in 0 until vip_size){
                    vips.add(source.readInt())
                }
                return AwardPay(lottery_count,max_diamond,vips)
            }

            override fun newArray(size: Int): Array<AwardPay?> = arrayOfNulls(size)
        }
    }
}
