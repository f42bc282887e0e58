/*
 * Wraps an optional AwardPay for parceling, writing a 1 or 0 marker before its fields so that a
 * null award_info can be restored.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AwardPayData(
    var award_info: AwardPay?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * When award_info is set, the parcel holds 1 followed by lottery_count, max_diamond and the
     * vips block; when it is null, only 0 is written.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        if(award_info != null){
            dest.writeInt(1)
            award_info?.writeToParcel(dest,flags)
        }else{
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AwardPayData> {
            override fun createFromParcel(source: Parcel): AwardPayData {
                // A 0 marker yields null without reading anything further.
                val award_info =if(source.readInt()==0){
                    null
                } else{
                    AwardPay.CREATOR.createFromParcel(source)
                }
                return AwardPayData(award_info,)
            }

            override fun newArray(size: Int): Array<AwardPayData?> = arrayOfNulls(size)
        }
    }
}
