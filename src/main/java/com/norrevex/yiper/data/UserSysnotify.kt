package com.norrevex.yiper.data

/** A system notification to this user (content may hold links). */
class UserSysnotify(var id: Long = 0, var title: String = "", var content: String = "", var create_time: Long = 0) {
    fun toSnap(): Snap = Snap(id = id, type = 0, title = title, content = content, create_time = create_time)
}
