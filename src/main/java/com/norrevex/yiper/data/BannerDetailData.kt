package com.norrevex.yiper.data

/** A banner: its picture, and what a tap opens (type 0 a web page, 1 a screen of the app). */
class BannerDetailData(var image_url: String = "", var scheme_url: String = "", var type: Int = 0)
