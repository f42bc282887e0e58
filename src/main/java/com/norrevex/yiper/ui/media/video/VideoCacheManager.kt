/*
 * Builds media sources whose reads go through one lazily created SimpleCache and fall back to the
 * network through the default data source.
 */
package com.norrevex.yiper.ui.media.video

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Plays videos through one disk cache (the app's cache folder, 100 MB, least recently used
 * dropped first), so a video shown again is not downloaded again.
 */
class VideoCacheManager private constructor() {
    private var cache: SimpleCache? = null

    /**
     * Synchronized so that two first calls create only one SimpleCache; ExoPlayer refuses a second
     * SimpleCache on the same folder.
     */
    @Synchronized
    private fun cache(context: Context): SimpleCache = cache ?: SimpleCache(
        File(context.applicationContext.cacheDir, "video_cache"),
        LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
        StandaloneDatabaseProvider(context.applicationContext),
    ).also { cache = it }

    fun createMediaSource(context: Context, url: String): MediaSource {
        // The application context is used so that the cache and the data source keep no activity
        // alive.
        val factory = CacheDataSource.Factory()
            .setCache(cache(context))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context.applicationContext))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    companion object {
        /**
         * Created when the companion loads; the cache itself waits for the first
         * createMediaSource.
         */
        private val instance = VideoCacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
