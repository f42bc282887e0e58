package com.norrevex.yiper.data

/**
 * One picture (type 1) or video (type 2) of a user's profile; type -1 is an empty slot of the edit
 * grid, which is a header (a place to add media), not a media item.
 */
class UserProfileMedia(
    var id: Long = 0,
    var type: Int = -1,
    var image: ProfileImage? = null,
    var video: ProfileVideo? = null,
    @Transient var isHeader: Boolean = false,
) {
    val isImage: Boolean get() = type == 1
    val isVideo: Boolean get() = type == 2
    val mediaCover: String get() = image?.img_url ?: video?.cover_url ?: ""
}

class ProfileImage(var img_url: String = "", var width: Int = 0, var height: Int = 0)

/** duration in seconds. */
class ProfileVideo(var video_url: String = "", var cover_url: String = "", var duration: Long = 0, var width: Int = 0, var height: Int = 0)
