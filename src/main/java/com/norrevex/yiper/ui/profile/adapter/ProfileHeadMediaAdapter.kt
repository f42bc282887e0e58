/*
 * Adapter for a user's profile media that chooses an image row or a video row for each item from
 * its type. getItemViewType passes each media's type straight through. onCreateViewHolder builds a
 * video holder for type 2 and an image holder for any other value. On a tap, both holders refresh
 * the whole list first. They then report their recorded index and stored media to the base
 * adapter's click callback, but only when that media is not null.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.UserProfileMedia
import com.norrevex.yiper.databinding.YiperLayoutAdapterMediaImageBinding
import com.norrevex.yiper.databinding.YiperLayoutAdapterMediaVideoBinding

class ProfileHeadMediaAdapter(activity: Activity) :
    YiperRecyclerAdapter(activity) {
    /**
     * getItemCount, getItemViewType and both holders read this list, and positions index directly
     * into it.
     */
    private val medias: List<UserProfileMedia> = ArrayList()

    override fun getItemCount(): Int {
        return medias.size
    }

    /**
     * The raw type value doubles as the view type, so any value is accepted here and only 2 is
     * treated specially.
     */
    override fun getItemViewType(position: Int): Int {
        return medias[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiperViewHolder {
        // For example, type 2 inflates the video layout, while 0, 1 or any other value falls
        // through to the image layout.
        return if(viewType == 2) {
            var binding = YiperLayoutAdapterMediaVideoBinding.inflate(
                mInflater,
                parent,
                false
            )
            VideoViewHolder(binding)
        } else {
            var binding = YiperLayoutAdapterMediaImageBinding.inflate(
                mInflater,
                parent,
                false
            )
            ImageViewHolder(binding)
        }
    }

    inner class ImageViewHolder(private val binding: YiperLayoutAdapterMediaImageBinding) : YiperViewHolder(binding.root),
        View.OnClickListener {

        var mIndex: Int = 0
        var mMedia: UserProfileMedia? = null
        init {
            this.setOnClickListener(this)
        }

        /**
         * Records the position that a later click reports.
         */
        override fun bindData(pos: Int) {
            mIndex = pos
            var media = medias[pos]
            media.image?.let {

            }
        }

        /**
         * Rebinds every row before reporting, and skips the report while mMedia is null.
         */
        override fun onClick(view: View?) {
            notifyDataSetChanged()

            mMedia?.let {
                onItemClickListener(mIndex, it)
            }
        }
    }

    inner class VideoViewHolder(private val binding: YiperLayoutAdapterMediaVideoBinding) : YiperViewHolder(binding.root),
        View.OnClickListener {

        var mIndex: Int = 0
        var mMedia: UserProfileMedia? = null
        init {
            this.setOnClickListener(this)
        }

        /**
         * Records the position for the click report. Apart from its layout, this holder differs
         * from the image holder only in reading the video field.
         */
        override fun bindData(pos: Int) {
            mIndex = pos
            var media = medias[pos]
            media.video?.let {

            }
        }

        override fun onClick(view: View?) {
            notifyDataSetChanged()

            mMedia?.let {
                onItemClickListener(mIndex, it)
            }
        }
    }
}
