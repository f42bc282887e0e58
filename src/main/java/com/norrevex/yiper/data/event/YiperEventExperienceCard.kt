package com.norrevex.yiper.data.event

/** The cached coupons were reloaded: the experience-card badge may change. */
class YiperEventExperienceCard
