package com.norrevex.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.annotation.DrawableRes
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Loads a picture from a URL into an ImageView, scaled down to about the given size, with a
 * memory cache. A view that was given another URL meanwhile keeps that one.
 */
object ImageLoader {
    private val client = OkHttpClient()
    private val executor = Executors.newFixedThreadPool(2)
    private val main = Handler(Looper.getMainLooper())
    private val cache = LruCache<String, Bitmap>(64)

    @JvmStatic
    fun load(url: String?, view: ImageView, width: Int, height: Int) {
        if (url.isNullOrEmpty()) return
        view.tag = url
        cache.get(url)?.let { view.setImageBitmap(it); return }
        executor.execute {
            val bitmap = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { rsp ->
                    val bytes = rsp.body?.bytes() ?: return@use null
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                    var sample = 1
                    while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
                }
            } catch (e: Exception) {
                null
            } ?: return@execute
            cache.put(url, bitmap)
            main.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    /** The URL of a thumbnail of the picture at about the given size. */
    @JvmStatic
    fun thumbUrl(url: String?, width: Int, height: Int): String =
        if (url.isNullOrEmpty()) "" else url + (if (url.contains('?')) "&" else "?") + "thumb=${width}x$height"

    @JvmStatic
    fun loadDrawable(@DrawableRes res: Int, view: ImageView) {
        view.tag = null
        view.setImageResource(res)
    }

    @JvmStatic
    fun loadImage(url: String?, view: ImageView, width: Int, height: Int) = load(url, view, width, height)
}
