package com.norrevex.yiper.data

import com.auvchat.proto.club9.Club9Object

/** A tip pushed over the socket: an icon and an HTML text. */
class TipNotify(var icon_url: String = "", var msg: String = "") {
    companion object {
        @JvmStatic
        fun fromProtoObj(tip: Club9Object.TipNotify) = TipNotify(tip.iconUrl, tip.msg)
    }
}
