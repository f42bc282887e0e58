/*
 * Shows a list of media items full screen, one per page, in a black pager that starts at the given
 * position. The list and start index arrive as intent extras that launch writes and onCreate reads
 * back. Each page is a plain image view. A video page shows its cover, and a tap on an unlocked
 * video hands its path to UserNavigator to open outside the app.
 */
package com.norrevex.yiper.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity
import me.nereo.multi_image_selector.bean.MISImageBean

/** Pages through pictures and videos full screen, from the given one; a tap on a video plays it. */
class YiperPreviewActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val medias = intent.getSerializableExtra(KEY_MEDIAS) as? ArrayList<MISImageBean> ?: arrayListOf()
        val pager = ViewPager2(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = medias.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val media = medias[position]
                val view = holder.itemView as ImageView
                // Every page is loaded at the full screen size, whatever the size of the picture
                // itself.
                ImageLoader.load(if (media.isVideo) media.cover else media.path, view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                // The listener is set again on each bind because holders are reused across
                // positions. A tap on a picture or a locked video does nothing.
                view.setOnClickListener { if (media.isVideo && !media.locked) UserNavigator.openExternal(this@YiperPreviewActivity, media.path) }
            }
        }
        setContentView(pager)
        // This runs after the adapter is set so the pager knows its item count; false jumps
        // straight to the page without a scroll animation.
        pager.setCurrentItem(intent.getIntExtra(KEY_INDEX, 0), false)
    }

    companion object {
        const val KEY_INDEX = "index"
        const val KEY_MEDIAS = "medias"

        @JvmStatic
        fun launch(context: Context, index: Int, medias: ArrayList<MISImageBean>) {
            // The list travels as a Serializable extra under KEY_MEDIAS.
            UserNavigator.startIntent(context, Intent(context, YiperPreviewActivity::class.java)
                .putExtra(KEY_INDEX, index).putExtra(KEY_MEDIAS, medias))
        }
    }
}
