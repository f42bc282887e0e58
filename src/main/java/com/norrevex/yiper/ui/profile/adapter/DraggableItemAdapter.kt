/*
 * Feeds a grid of profile media cells, each a third of the screen width after a 48dp allowance,
 * where position 0 is the lead cell with a title badge and a camera icon. setRefreshDataList fills
 * mMedias, and each holder's bindData reads its item from it by position. onClick then uses the
 * item's flags and position to decide between notifying the DragListener registered through
 * setOnDragListener and opening an image or playing a video through ParseUtils.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.norrevex.yiper.R
import com.norrevex.yiper.base.ParseUtils
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.UserProfileMedia
import com.norrevex.yiper.databinding.YiperLayoutListItemUserMediaBinding
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils

class DraggableItemAdapter(context: Context) : YiperRecyclerAdapter(context) {
    /**
     * Stays null until setOnDragListener is called, and every callback is made with ?. so taps
     * before then do nothing.
     */
    private var onDragListener: DragListener? = null
    var mMedias: ArrayList<UserProfileMedia> = ArrayList<UserProfileMedia>()

    interface DragListener {
        fun onAddClick()
        fun onHeaderClick(position: Int)
        fun onRemoveClick(position: Int)
    }

    override fun getItemCount(): Int {
        return mMedias.size
    }

    /**
     * Returns mMedias itself, header items included, so later changes to the adapter's list show
     * through it.
     */
    fun getAllData(): List<UserProfileMedia> {
        return mMedias
    }

    /**
     * Builds a new list of only the entries whose isHeader is false, keeping their order.
     */
    fun getMedias(): List<UserProfileMedia> {
        val result = ArrayList<UserProfileMedia>()
        for (m in mMedias) {
            if (!m.isHeader) {
                result.add(m)
            }
        }
        return result
    }

    fun setOnDragListener(listener: DragListener) {
        onDragListener = listener
    }

    /**
     * Copies the given items into mMedias rather than keeping the caller's list, then redraws
     * every row.
     */
    fun setRefreshDataList(dataList: ArrayList<UserProfileMedia>) {
        mMedias.clear()
        mMedias.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: YiperViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiperViewHolder {
        val itemBinding = YiperLayoutListItemUserMediaBinding.inflate(mInflater, parent, false)
        return DraggableViewHolder(itemBinding)
    }

    inner class DraggableViewHolder(val binding: YiperLayoutListItemUserMediaBinding)
        : YiperViewHolder(binding.root),
        View.OnClickListener {

        var mPos: Int = 0
        lateinit var mData: UserProfileMedia

        init {
            setOnClickListener(this)
        }

        /**
         * Sets mPos and mData, which onClick later reads, so a holder must be bound before its
         * views are tapped.
         */
        override fun bindData(position: Int) {
            this.mPos = position
            this.mData = mMedias[mPos]

            val layoutParams: ViewGroup.LayoutParams = binding.rootView.getLayoutParams()
            // For example, a 1080px screen where dp2px(48f) gives 144 yields (1080 - 144) / 3 =
            // 312px per cell.
            val width: Int = (ScreenUtils.getScreenWidth() - dp2px(48f)) / 3
            layoutParams.width = width
            binding.rootView.setLayoutParams(layoutParams)
            // Resets the icon and title first because holders are reused, and the branches below
            // only turn them back on for the cells that need them.
            binding.footView.setVisibility(View.VISIBLE)
            binding.title.setVisibility(View.GONE)

            // The lead cell always starts with the head label and camera icon, but a type 2 item
            // here replaces the label with its duration and a type -1 item hides the icon.
            if (mPos == 0) {
                binding.title.setVisibility(View.VISIBLE)
                binding.title.setText(mContext.getString(R.string.yiper_string_head))
                binding.title.setBackgroundResource(R.drawable.yiper_dra_corners4dp_5a5ada)
                binding.footView.setImageResource(R.drawable.yiper_drawable_profile_camera_icon)
            }

            contentView.setOnClickListener(this)
            binding.footView.setOnClickListener(this)
            // Type -1 is a placeholder with the default background and no icon, types 1 and 2 load
            // an image or a video cover at width by 145dp, and any other type leaves the image
            // view as it was.
            when (mData.type) {
                -1 -> {
                    binding.footView.setVisibility(View.GONE)
                    ImageLoader.loadDrawable(R.drawable.yiper_drawable_profile_defalut_bg, binding.imageView)
                }
                1 -> mData.image?.let {
                    ImageLoader.loadImage(it.img_url, binding.imageView, width, dp2px(145f))
                    // Past position 0 the corner icon becomes the close icon, which onClick turns
                    // into a remove request.
                    if (mPos > 0) {
                        binding.footView.setImageResource(R.drawable.yiper_drawable_profile_closed_icon)
                    }
                }

                2 -> mData.video?.let {
                    ImageLoader.loadImage(it.cover_url, binding.imageView, width, dp2px(145f))
                    binding.title.setVisibility(View.VISIBLE)
                    binding.title.setText(ParseUtils.formatDuration(it.duration))
                    binding.title.setBackgroundResource(R.drawable.yiper_dra_corners4dp_black40p)
                    if (mPos > 0) {
                        binding.footView.setImageResource(R.drawable.yiper_drawable_profile_closed_icon)
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // Header items go to onHeaderClick before any type check, an image at position 0
                // starts the add flow instead of the viewer, and items that are neither image nor
                // video are ignored.
                R.id.root_view -> {
                    if (mData.isHeader) {
                        // 点击了头部项
                        onDragListener?.onHeaderClick(mPos)
                        return
                    }
                    if (mData.isImage) {
                        if (mPos == 0) {
                            // 点击了头部相机功能
                            onDragListener?.onAddClick()
                        } else {
                            // 点击了图片
                            ParseUtils.openImage(mContext, mData.image?.img_url)
                        }
                    } else if (mData.isVideo) {
                        // 点击了视频
                        ParseUtils.playVideo(mContext, mData.video?.video_url)
                    }
                }
                // The corner icon means add at position 0 and remove everywhere else, whatever the
                // item's type.
                R.id.foot_view -> {
                    if (mPos == 0) {
                        // 点击了头部相机功能
                        onDragListener?.onAddClick()
                    } else {
                        // 点击了删除的小图标
                        onDragListener?.onRemoveClick(mPos)
                    }
                }
            }
        }

    }
}
