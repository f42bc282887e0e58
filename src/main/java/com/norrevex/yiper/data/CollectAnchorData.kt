/*
 * writeToParcel and CREATOR must agree on one string: the object goes out as JSON and comes back
 * by parsing it, so new fields travel without changes to either method.
 */
package com.norrevex.yiper.data

import android.os.Parcel
import android.os.Parcelable
import com.norrevex.util.JsonUtils

/** A speciality collection: a title and its users. Parcelled as its JSON form. */
class CollectAnchorData(var id: Long = 0, var title: String = "", var users: List<User>? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(JsonUtils.toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectAnchorData> {
            // Throws an exception if parsing yields null.
            override fun createFromParcel(p: Parcel) = JsonUtils.fromJson(p.readString(), CollectAnchorData::class.java)!!

            override fun newArray(size: Int) = arrayOfNulls<CollectAnchorData>(size)
        }
    }
}
