package com.norrevex.yiper.data.event

import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp

/** The password page's login answer, handed to the login screen. */
class YiperEventUserLoginSync(val resp: CommonRsp<CommonLoginData>?)
