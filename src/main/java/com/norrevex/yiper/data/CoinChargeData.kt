package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A package of coins or VIP days that can be bought. Written to a Parcel field by field, in the
 * order CREATOR reads them.
 */
@SuppressLint("ParcelCreator")
class CoinChargeData(
    var id: Int = 0,
    var name: String = "",
    var group_id: String? = null,
    var google_prod_id: String = "",
    var convertPrice: String = "",
    var convertOriginalPrice: String = "",
    var tips: String? = null,
    var value: Int = 0,
    var extra_value: Int = 0,
    var discount_rate: Float = 0f,
    @SerializedName("is_vip") var isVip: Boolean = false,
) : Parcelable {
    /** The coins of the package with its bonus, as shown on an offer. */
    val chargeValue: String
        get() = (value + extra_value).toString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(group_id)
        dest.writeString(google_prod_id)
        dest.writeString(convertPrice)
        dest.writeString(convertOriginalPrice)
        dest.writeString(tips)
        dest.writeInt(value)
        dest.writeInt(extra_value)
        dest.writeFloat(discount_rate)
        dest.writeInt(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinChargeData> {
            override fun createFromParcel(source: Parcel) = CoinChargeData(
                source.readInt(), source.readString() ?: "", source.readString(), source.readString() ?: "",
                source.readString() ?: "", source.readString() ?: "", source.readString(), source.readInt(),
                source.readInt(), source.readFloat(), source.readInt() == 1,
            )

            override fun newArray(size: Int): Array<CoinChargeData?> = arrayOfNulls(size)
        }
    }
}
