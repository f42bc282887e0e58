package com.norrevex.yiper.data

/** One entry of a discover list: a user (type 1) or the banners shown between the users. */
class DiscoverData(
    var user: User? = null,
    var bannerList: List<BannerDetailData>? = null,
    var type: Int = if (user != null) 1 else 2
) {
    fun getDiscoverUser(): User? = user
}
