package com.norrevex.yiper.data

/** A picture (type 1) or video (type 2) of a user's profile. */
class UserProfileMedia(var id: Long = 0, var type: Int = 1, var image: Image? = null, var video: Video? = null) {
    val isImage: Boolean
        get() = type == 1

    val isVideo: Boolean
        get() = type == 2

    /** The picture that stands for the media: the image, or the video's cover. */
    val mediaCover: String
        get() = (if (isVideo) video?.cover_url else image?.img_url) ?: ""

    class Image(var img_url: String = "", var width: Int = 0, var height: Int = 0)

    class Video(var video_url: String = "", var cover_url: String = "", var width: Int = 0, var height: Int = 0, var duration: Int = 0)
}
