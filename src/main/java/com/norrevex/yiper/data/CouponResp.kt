package com.norrevex.yiper.data

class CouponResp(var coupons: List<Coupon>? = null) {
    /** The first usable experience card, if any. */
    fun availableExperienceCard(): Coupon? = coupons?.firstOrNull { it.type == 1 && it.status == 0 }

    /** Whether an experience card for a free video chat is available. */
    fun hasChatCallExperienceCard(): Boolean = availableExperienceCard() != null
}
