package com.norrevex.http.model

import com.norrevex.yiper.data.User

/** A login's answer: the user and the session and secret that later requests carry. */
class CommonLoginData(val user: User = User(), val session: String = "", val secret: String = "")
