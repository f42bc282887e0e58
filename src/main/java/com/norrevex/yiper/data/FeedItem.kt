package com.norrevex.yiper.data

/** A post of the feed: its owner, text and media files. */
class FeedItem(var id: Long = 0, var user: User = User(), var text: String? = null, var files: List<FeedFile>? = null, var create_time: Long = 0)
