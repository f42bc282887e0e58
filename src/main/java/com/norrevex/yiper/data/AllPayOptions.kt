/*
 * Bundles three optional lists of CoinChargeData and flattens them into one parcel as consecutive
 * blocks for popup, common and vip. Each block starts with a presence marker, followed by a size
 * and the items, which CoinChargeData writes and reads itself. Reading must consume the blocks in
 * the same order as writing, since each block continues from where the previous one ended.
 */
package com.norrevex.yiper.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AllPayOptions(
        var popup:List<CoinChargeData>?,//充值弹窗选项
        var common:List<CoinChargeData>?,//普通充值选项
        var vip:List<CoinChargeData>?//会员充值选项
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only 0, and a non-null list writes 1, its size, then each element. An
     * empty list therefore becomes 1 followed by 0 and is read back as an empty list rather than
     * null.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        if(popup==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(popup!!.size)
            popup!!.forEach {
                it.writeToParcel(dest,flags)
            }
        }

        if(common==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(common!!.size)
            common!!.forEach {
                it.writeToParcel(dest,flags)
            }
        }

        if(vip==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(vip!!.size)
            vip!!.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AllPayOptions> {
            override fun createFromParcel(source: Parcel): AllPayOptions {
                // If popup holds two items, the parcel starts with 1, 2 and two element records.
                // This branch reads the 1, then the 2, then loops twice before the common marker
                // is read.
                val popup =  if(source.readInt()==0){
                    null
                }else{
                    val size = source.readInt()
                    val list = ArrayList<CoinChargeData>(size)
                    for(i in 0 until size){
                        list.add(CoinChargeData.CREATOR.createFromParcel(source))
                    }
                    list
                }

                val common =  if(source.readInt()==0){
                    null
                }else{
                    val size = source.readInt()
                    val list = ArrayList<CoinChargeData>(size)
                    for(i in 0 until size){
                        list.add(CoinChargeData.CREATOR.createFromParcel(source))
                    }
                    list
                }

                val vip =  if(source.readInt()==0){
                    null
                }else{
                    val size = source.readInt()
                    val list = ArrayList<CoinChargeData>(size)
                    for(i in 0 until size){
                        list.add(CoinChargeData.CREATOR.createFromParcel(source))
                    }
                    list
                }

                return AllPayOptions(popup,common,vip)
            }

            override fun newArray(size: Int): Array<AllPayOptions?> = arrayOfNulls(size)
        }
    }
}
