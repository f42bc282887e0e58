package com.norrevex.yiper.data

/** A user's country: its code, name and flag icon. */
class Country(var code: String = "", var name: String = "", var icon: String = "")
