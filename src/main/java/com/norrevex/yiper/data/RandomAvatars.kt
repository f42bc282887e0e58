package com.norrevex.yiper.data

/** Names and avatars for the match carousel. */
class RandomAvatars(var users: List<RandomAvatar>? = null) {
    class RandomAvatar(var name: String = "", var avatar: String = "")
}
