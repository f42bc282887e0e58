package com.norrevex.yiper.data

/** A gift that can be sent; animation_url points at its SVGA animation. */
class Gift(var id: Long = 0, var name: String = "", var icon: String = "", var price: Int = 0, var animation_url: String = "")
