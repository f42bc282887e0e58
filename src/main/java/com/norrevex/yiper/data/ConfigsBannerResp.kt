package com.norrevex.yiper.data

/** The BANNER_LIST config. */
class ConfigsBannerResp(var bannerList: MutableList<BannerDetailData>? = null)
