package com.norrevex.yiper.socket

import com.auvchat.proto.club9.Club9Common
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.OnlineStatus
import com.norrevex.yiper.data.event.YiperEventOnlineStatusSync
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Queries users' online status over the socket, caches the answer in the app and posts
 * YiperEventOnlineStatusSync so that lists redraw their status dots.
 */
class OnlineStatusSocket private constructor() {
    fun queryOnlineStatus(uids: ArrayList<Long>) {
        OnlineStatusRequest.request(uids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                val times = rsp.getRsp(Club9Common.GetUserOnlineTimeRsp::class.java)?.onlineTimesList ?: return@subscribe
                YiperApplication.getInstance().updateOnlineStatuses(times.map { OnlineStatus().convertStatus(it) })
                YiperApplication.getEventBus().post(YiperEventOnlineStatusSync())
            }, {})
    }

    companion object {
        private val instance = OnlineStatusSocket()

        @JvmStatic
        fun getInstance() = instance
    }
}
