package com.norrevex.yiper.data

class CouponResp(var coupons: List<Coupon>? = null) {
    /** The first usable experience card, if any. */
    fun availableExperienceCard(): Coupon? = coupons?.firstOrNull { it.type == 1 && it.status == 0 }
}
