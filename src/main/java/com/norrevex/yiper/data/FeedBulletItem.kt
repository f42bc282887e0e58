package com.norrevex.yiper.data

/** A gift someone sent on the feed, shown sliding over it. */
class FeedBulletItem(var from: User = User(), var to: User = User(), var gift: Gift? = null)
