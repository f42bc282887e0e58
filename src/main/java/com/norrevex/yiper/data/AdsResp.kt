/*
 * Wraps an optional AdsData and parcels it behind a presence marker, so a null value survives the
 * round trip.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 广告
 *
 */
@SuppressLint("ParcelCreator")
data class AdsResp(
        var see_ad:AdsData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading 0 means no AdsData follows, while a 1 means AdsData writes its own fields inline
     * right after it.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        if(see_ad == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            see_ad?.writeToParcel(dest,flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdsResp> {
            override fun createFromParcel(source: Parcel): AdsResp {
                // The marker is read first, and only when it is nonzero does AdsData.CREATOR
                // consume the following fields from the same parcel.
                val see_ad = if(source.readInt()==0){
                    null
                }else{
                    AdsData.CREATOR.createFromParcel(source)
                }
                return AdsResp(see_ad)
            }

            override fun newArray(size: Int): Array<AdsResp?> = arrayOfNulls(size)
        }
    }
}
