/*
 * Checks that AllPayOptions survives a Parcel round trip with one null list, one empty list and
 * one filled list, and that the CoinChargeData fields inside come back intact.
 */
package com.norrevex.yiper.data

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllPayOptionsTest {
    @Test
    fun parcelKeepsNullEmptyAndFilledLists() {
        val coin = CoinChargeData(id = 3, name = "100 coins", group_id = "1", google_prod_id = "coins_100", convertPrice = "$0.99", value = 100, extra_value = 20)
        val vip = CoinChargeData(id = 9, name = "VIP month", isVip = true)
        val parcel = Parcel.obtain()
        // Positional arguments: popup is null, common is empty, and vip holds both items, as the
        // assertions read them back.
        AllPayOptions(null, emptyList(), listOf(coin, vip)).writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads from the first written value.
        parcel.setDataPosition(0)
        val read = AllPayOptions.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertNull(read.popup)
        // The empty list must come back empty, not null.
        assertEquals(0, read.common!!.size)
        assertEquals(listOf(3, 9), read.vip!!.map { it.id })
        assertEquals("coins_100", read.vip!![0].google_prod_id)
        assertEquals(20, read.vip!![0].extra_value)
        assertEquals(true, read.vip!![1].isVip)
    }
}
