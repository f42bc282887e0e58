/*
 * Parcelable data class for a region. writeToParcel and CREATOR must keep the same field order:
 * region_code, name, icon, desc, vip_only.
 */
package com.norrevex.yiper.data

import android.os.Parcel
import android.os.Parcelable

/** A region of the discover list: its code, name, flag, note, and whether only VIP users may call there. */
data class RegionVO(
    var region_code: String? = null,
    var name: String = "",
    var icon: String = "",
    var desc: String = "",
    var vip_only: Int = 0
) : Parcelable {
    /**
     * Only the value 1 counts as VIP-only; any other number means the region is open to all.
     */
    val isVipOnly: Boolean
        get() = vip_only == 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(region_code)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(desc)
        dest.writeInt(vip_only)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionVO> {
            // region_code stays nullable, while null strings for the other fields are read back as
            // empty strings.
            override fun createFromParcel(p: Parcel) =
                RegionVO(p.readString(), p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RegionVO>(size)
        }
    }
}
