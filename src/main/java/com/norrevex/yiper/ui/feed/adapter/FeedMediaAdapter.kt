/*
 * A ViewPager2 adapter whose pages are built in code: each holder stacks a TextureView, an image
 * and a centred play mark in a FrameLayout. In feed style a tap only reports the page; in preview
 * style the holder drives playback through one shared ExoPlayer, tracked together with the holder
 * that owns it, so a second video reuses the same player. The pager's page callback pauses that
 * player, and destroy must be called to release it.
 */
package com.norrevex.yiper.ui.feed.adapter

import android.content.Context
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.norrevex.util.DensityUtils
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.data.FeedFile

/**
 * The pages of a post's media. In the feed a page shows the picture (a video: its cover with a
 * play mark) and a tap is reported to onMediaClick. In the preview a video page plays in place:
 * a tap on the page hides or shows its play control, a tap on the control plays or pauses it.
 * One player serves the whole preview; changing pages pauses it and destroy releases it.
 */
class FeedMediaAdapter(
    private val context: Context,
    private val style: Style,
    pager: ViewPager2? = null
) : RecyclerView.Adapter<FeedMediaAdapter.MediaHolder>() {
    private val files = ArrayList<FeedFile>()
    /**
     * The defaults do nothing, so callbacks may be set at any time or never.
     */
    private var onMediaClick: (Int, FeedFile) -> Unit = { _, _ -> }
    private var onControllerVisibility: (Boolean) -> Unit = {}
    /**
     * Built by the first play in preview style; null again after destroy.
     */
    private var player: ExoPlayer? = null
    /**
     * The holder whose TextureView the player draws on; a play on any other holder moves the
     * player there.
     */
    private var playerHolder: MediaHolder? = null

    init {
        // Only pauses, so the player keeps its media and owner; a later tap on the same holder's
        // control resumes it.
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                player?.pause()
            }
        })
    }

    fun setOnMediaClick(listener: (Int, FeedFile) -> Unit) {
        onMediaClick = listener
    }

    fun setOnPlayerControllerVisibilityChange(listener: (Boolean) -> Unit) {
        onControllerVisibility = listener
    }

    fun setRefreshData(list: List<FeedFile>?) {
        files.clear()
        // A null list leaves no pages.
        list?.let { files.addAll(it) }
        notifyDataSetChanged()
    }

    /** The player of the preview, once a video was played. */
    fun getPlayer(): ExoPlayer? = player

    fun destroy() {
        player?.release()
        player = null
        playerHolder = null
    }

    override fun getItemCount() = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MediaHolder(root)
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        holder.bind(position, files[position])
    }

    inner class MediaHolder(private val root: FrameLayout) : RecyclerView.ViewHolder(root) {
        private val image = ImageView(context).apply {
            scaleType = if (style == Style.STYLE_PREVIEW) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        }
        val video = TextureView(context)
        private val playMark = ImageView(context).apply { setImageResource(R.drawable.yiper_drawable_video_play_icon) }
        private var controllerVisible = true

        init {
            val match = FrameLayout.LayoutParams.MATCH_PARENT
            // The video is added first, under the image, so the picture or cover hides it until
            // playback hides the image.
            root.addView(video, FrameLayout.LayoutParams(match, match))
            root.addView(image, FrameLayout.LayoutParams(match, match))
            val mark = DensityUtils.dp2px(context, 48f)
            root.addView(playMark, FrameLayout.LayoutParams(mark, mark, Gravity.CENTER))
        }

        fun bind(position: Int, file: FeedFile) {
            val width = ScreenUtils.getScreenWidth()
            // Videos load their cover, pictures their url, both requested as a square of screen
            // width.
            ImageLoader.load(if (file.isVideo) file.cover else file.url, image, width, width)
            image.visibility = View.VISIBLE
            // The TextureView is shown only for videos in preview; feed pages never play.
            video.visibility = if (file.isVideo && style == Style.STYLE_PREVIEW) View.VISIBLE else View.GONE
            playMark.visibility = if (file.isVideo) View.VISIBLE else View.GONE
            // Feed pages stop here, so they get neither the controller toggle nor the play
            // handler.
            if (style == Style.STYLE_FEED_DISPLAY) {
                root.setOnClickListener { onMediaClick(position, file) }
                return
            }
            // Reset on each bind because holders are reused for other pages.
            controllerVisible = true
            root.setOnClickListener {
                // Pictures ignore the tap, so the controller state only changes for videos.
                if (!file.isVideo) return@setOnClickListener
                controllerVisible = !controllerVisible
                playMark.visibility = if (controllerVisible) View.VISIBLE else View.GONE
                onControllerVisibility(controllerVisible)
            }
            playMark.setOnClickListener { playOrPause(file) }
        }

        private fun playOrPause(file: FeedFile) {
            val current = player
            // Same owner: a playing video pauses and a paused one plays, keeping its position.
            if (current != null && playerHolder === this) {
                if (current.isPlaying) current.pause() else current.play()
                return
            }
            // Another holder or no player yet: an existing player is moved onto this holder's
            // TextureView and given this file, otherwise a new one is built and kept.
            val previewPlayer = current ?: ExoPlayer.Builder(context).build().also { player = it }
            playerHolder = this
            image.visibility = View.GONE
            previewPlayer.setVideoTextureView(video)
            previewPlayer.setMediaItem(MediaItem.fromUri(file.url))
            previewPlayer.prepare()
            previewPlayer.play()
        }
    }

    companion object {
        enum class Style {
            STYLE_FEED_DISPLAY,
            STYLE_PREVIEW
        }
    }
}
