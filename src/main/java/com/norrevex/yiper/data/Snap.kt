package com.norrevex.yiper.data

/**
 * One message of a conversation. id is the server's id (0 while sending); send_id is this side's
 * id of a message it sends. status: STATUS_OK, STATUS_SENDING or STATUS_FAIL.
 */
class Snap(
    var id: Long = 0,
    var send_id: Long = 0,
    var type: Int = 1,
    var title: String = "",
    var content: String = "",
    var create_time: Long = 0,
    var status: Int = STATUS_OK,
) {
    companion object {
        const val STATUS_OK = 0
        const val STATUS_SENDING = 1
        const val STATUS_FAIL = 2
    }
}
