package com.norrevex.yiper.data

/**
 * A user as the backend sends it and as YiperPreferences stores the logged-in one.
 */
class User() {
    var uid: Long = 0
    var ucode: String = ""
    var nick_name: String = ""
    var avatar_url: String = ""
    var avatar_id: Long = 0
    var status: Int = 0
    var gender: Int = 0
    var birthday: String = ""
    var topic_count: Long = 0
    var circle_count: Long = 0
    var follow_count: Long = 0
    var follower_count: Long = 0
    var mobile: String = ""
    var cover_url: String = ""
    var signature: String = ""
    @get:JvmName("isHas_pwd")
    var has_pwd: Boolean = false
    var area: String = ""
    var constellation: String = ""
    var extend: UserExtend? = null

    /** A copy of another user, as a login answer hands it over. */
    constructor(other: User) : this() {
        uid = other.uid; ucode = other.ucode; nick_name = other.nick_name; avatar_url = other.avatar_url
        avatar_id = other.avatar_id; status = other.status; gender = other.gender; birthday = other.birthday
        topic_count = other.topic_count; circle_count = other.circle_count; follow_count = other.follow_count
        follower_count = other.follower_count; mobile = other.mobile; cover_url = other.cover_url
        signature = other.signature; has_pwd = other.has_pwd; area = other.area
        constellation = other.constellation; extend = other.extend
    }

    fun getDisplayNameOrNickName(): String = nick_name
}
