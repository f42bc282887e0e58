package com.norrevex.yiper.data

/** One media file of a post: a picture (type 1) or a video (type 2, with its cover picture). */
class FeedFile(var id: Long = 0, var type: Int = 1, var url: String = "", var cover: String = "", var width: Int = 0, var height: Int = 0) {
    val isVideo: Boolean
        get() = type == 2
}
