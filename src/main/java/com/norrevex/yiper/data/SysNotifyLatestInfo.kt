package com.norrevex.yiper.data

/** Title, time and unread count of the newest system notification. */
class SysNotifyLatestInfo @JvmOverloads constructor(var title: String = "", var update_time: Long = 0, var unread_count: Int = 0)
