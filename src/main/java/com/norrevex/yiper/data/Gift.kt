package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * A gift that can be sent; animation_url points at its SVGA animation, played animation_type's way
 * for min_duration to max_duration seconds. value is what the receiver earns. Written to a Parcel
 * field by field, in the order CREATOR reads them.
 */
@SuppressLint("ParcelCreator")
class Gift(
    var id: Long = 0,
    var name: String = "",
    var icon: String = "",
    var price: Int = 0,
    var animation_url: String = "",
    var min_duration: Int = 0,
    var max_duration: Int = 0,
    var animation_type: Int = 0,
    var value: Int = 0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeInt(price)
        dest.writeString(animation_url)
        dest.writeInt(min_duration)
        dest.writeInt(max_duration)
        dest.writeInt(animation_type)
        dest.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Gift> {
            override fun createFromParcel(source: Parcel) = Gift(
                source.readLong(), source.readString() ?: "", source.readString() ?: "", source.readInt(),
                source.readString() ?: "", source.readInt(), source.readInt(), source.readInt(), source.readInt(),
            )

            override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
        }
    }
}
