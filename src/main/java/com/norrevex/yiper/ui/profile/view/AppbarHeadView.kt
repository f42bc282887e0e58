/*
 * Shows a user's profile media as a horizontally swiped pager with a row of indicator icons, and
 * locks every item after the first unless the user is VIP. setUserMedia installs a fresh adapter
 * and rebuilds the indicators. A page callback restyles all indicators on each selection. The
 * inner adapter binds each page with a full or thumbnail cover, depending on VIP status and
 * position. On click it either opens the membership screen or opens the preview with the list
 * built by getMediaData. VIP status is read from the application each time it is needed, not
 * cached.
 */
package com.norrevex.yiper.ui.profile.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.UserProfileMedia
import com.norrevex.yiper.databinding.YiperLayoutAppbarCotentViewBinding
import com.norrevex.yiper.databinding.YiperLayoutViewAppbarHeadviewBinding
import com.norrevex.yiper.ui.YiperPreviewActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import me.nereo.multi_image_selector.bean.MISImageBean
import com.norrevex.util.DisplayUtils
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils

@SuppressLint("ViewConstructor")
class AppbarHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = YiperLayoutViewAppbarHeadviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the callback from the latest setupIndicators call, so the next call can unregister it
     * before registering its own.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private fun dpToPx(dp: Float): Int {
        return DisplayUtils.dp2px(context, dp)
    }

    /**
     * Adds one ImageView per media item: the first is large with the camera icon, the rest are
     * small with the normal icon. For example, three items give one 16dp icon and then two 10dp
     * icons, each with an 8dp right margin.
     */
    private fun setupIndicators(list: List<UserProfileMedia>) {
        // 设置 LayoutParams，包括指示器的尺寸和间距
        binding.indicatorContainer.visibility = View.VISIBLE
        binding.indicatorContainer.removeAllViews()
        val size = dpToPx(10f)
        val height = dpToPx(10f)
        val layoutParamsNormal =
            LinearLayout.LayoutParams(size, height)
        val selectedSize = dpToPx(16f)
        val selectedHeight = dpToPx(16f)

        val layoutParamsSelected =
            LinearLayout.LayoutParams(selectedSize, selectedHeight)
        layoutParamsNormal.setMargins(0, 0, dpToPx(8f), 0)
        // Every indicator shares these two params objects, and the selection callback swaps
        // between them, so editing either one resizes every indicator that uses it.
        layoutParamsSelected.setMargins(0, 0, dpToPx(8f), 0)

        // 创建并添加指示器 View
        for (i in list.indices) {
            val indicator = ImageView(binding.indicatorContainer.context)
            // This value is replaced by the params passed to addView just below.
            indicator.layoutParams = layoutParamsNormal
            if (i == 0) {
                indicator.setImageResource(R.drawable.yiper_drawable_appbar_camera_icon)
                binding.indicatorContainer.addView(indicator, layoutParamsSelected)
            } else {
                indicator.setImageResource(R.drawable.yiper_drawable_appbar_normal_icon)
                binding.indicatorContainer.addView(indicator, layoutParamsNormal)
            }
        }

        // 设置页面切换监听器，更新指示器的图标和尺寸
        // The listener of an earlier call is replaced, not kept beside the new one.
        pageCallback?.let { binding.appbarViewpager.unregisterOnPageChangeCallback(it) }
        pageCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every indicator is restyled on each selection. The selected index gets the large
                // size and either a lock icon (past the first item for a non-VIP user) or the
                // camera icon. For example, selecting page 2 as a non-VIP user shows a large lock
                // at index 2 and small normal icons elsewhere.
                val indicatorCount = binding.indicatorContainer.childCount
                for (i in 0 until indicatorCount) {
                    val indicator = binding.indicatorContainer.getChildAt(i) as ImageView
                    if (position == i) {

                        indicator.layoutParams = layoutParamsSelected
                        if (position != 0 && !YiperApplication.application.user.isVip)
                            indicator.setImageResource(R.drawable.yiper_drawable_appbar_lock_icon)
                        else
                            indicator.setImageResource(R.drawable.yiper_drawable_appbar_camera_icon)
                    } else {
                        indicator.layoutParams = layoutParamsNormal
                        indicator.setImageResource(R.drawable.yiper_drawable_appbar_normal_icon)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        // The non-null assertion holds because pageCallback was assigned just above.
        binding.appbarViewpager.registerOnPageChangeCallback(pageCallback!!)
    }

    /**
     * Takes the full list each time: the adapter is replaced and the indicators are rebuilt from
     * scratch to match it.
     */
    fun setUserMedia(medias: List<UserProfileMedia>) {
        binding.appbarViewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.appbarViewpager.isUserInputEnabled = true

        // Initialize the adapter
        val pagerAdapter = AppbarHeadMediaAdapter(context, medias)
        binding.appbarViewpager.adapter = pagerAdapter
        setupIndicators(medias)

    }


    inner class AppbarHeadMediaAdapter(val context: Context, mMedias: List<UserProfileMedia> = ArrayList()) : YiperRecyclerAdapter(context) {
        var mMedias: List<UserProfileMedia> = mMedias

        /**
         * Keeps, in order, only image items with image data and video items with video data, so
         * entries may sit at lower indices than in mMedias. Locked entries use a thumbnail of the
         * image, or of the video cover, instead of the full one. A video's own path keeps the full
         * video URL.
         */
        fun getMediaData():ArrayList<MISImageBean>{
            if(mMedias.isEmpty()){
                return ArrayList()
            }
            val list= ArrayList<MISImageBean>()
            val isVip= YiperApplication.application.user.isVip
            for (i in mMedias.indices) {
                val userMedia = mMedias[i]
                if (userMedia.isImage) {
                    val image = userMedia.image
                    if (image != null) {
                        val imageBean = MISImageBean()
                        imageBean.path = image.img_url
                        imageBean.id = userMedia.id
                        // Locking uses the item's index in mMedias, not its index in the returned
                        // list, matching isNeedVip.
                        imageBean.locked = i>0&&!isVip
                        if (imageBean.locked) {
                            imageBean.path = ImageLoader.thumbUrl(
                                image.img_url,
                                image.width,
                                image.height
                            )
                        }
                        imageBean.width = image.width
                        imageBean.height = image.height
                        list.add(imageBean)
                    }
                }else if (userMedia.isVideo){
                    val video = userMedia.video
                    if (video != null) {
                        val imageBean = MISImageBean()
                        imageBean.path = video.video_url
                        imageBean.cover = video.cover_url
                        imageBean.isVideo=true
                        imageBean.id = userMedia.id
                        imageBean.locked = i>0&&!isVip
                        if (imageBean.locked) {
                            imageBean.cover = ImageLoader.thumbUrl(
                                video.cover_url,
                                video.width,
                                video.height
                            )
                        }
                        imageBean.width = video.width
                        imageBean.height = video.height
                        list.add(imageBean)
                    }
                }
            }
            return list
        }

        override fun getItemCount(): Int {
            return mMedias.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): YiperViewHolder {
            val binding = YiperLayoutAppbarCotentViewBinding.inflate(LayoutInflater.from(context), parent, false)

            return MediaViewHolder(binding)
        }

        inner class MediaViewHolder(private val binding: YiperLayoutAppbarCotentViewBinding) : YiperViewHolder(binding.root),
            View.OnClickListener {
            /**
             * Set by bindData to the adapter position this holder currently shows.
             */
            var mPos = 0
            lateinit var media: UserProfileMedia

            init {
                setOnClickListener(this)
            }

            /**
             * This is the same rule as the indicators and getMediaData: any item past the first is
             * locked for a non-VIP user.
             */
            private fun isNeedVip(): Boolean {
                return mPos > 0 && !YiperApplication.application.user.isVip
            }

            override fun bindData(position: Int) {
                mPos=position
                val userMedia = mMedias[position] ?: return
                media = userMedia
                // Unlocked items load the full cover. Locked ones ask for a thumbnail sized to the
                // screen width by 500dp.
                val url: String =
                    if (YiperApplication.application.user.isVip || position == 0) userMedia.mediaCover else ImageLoader.thumbUrl(
                        userMedia.mediaCover,
                        ScreenUtils.getScreenWidth(), dp2px(500f)
                    )
                binding.videoView.visibility = if (userMedia.isVideo) View.VISIBLE else View.GONE
                // videoView marks every video; the extra cover appears only over locked videos.
                binding.videoCover.visibility = if (isNeedVip() && userMedia.isVideo) View.VISIBLE else View.GONE
                // The target width is half the screen less 12dp. For a 1080px screen at density 3,
                // that is (1080 − 72) / 2 = 504px.
                ImageLoader.loadImage(
                    url,
                    binding.imageView
                    , (ScreenUtils.getScreenWidth() - dp2px(24f)) / 2,
                    dp2px(500f)
                )
            }

            /**
             * Locked items open the membership screen; others open the preview at this item, counted
             * among the items the preview list keeps, and nothing opens when that list is empty.
             */
            override fun onClick(v: View) {
                // When the context is not an Activity, a locked item falls through to the preview
                // branch.
                if (isNeedVip() && mContext is Activity) {
                    GetMemberShipDialogActivity.launch(mContext as Activity, YiperPayHandlerActivity.FROM_PROFILE_ALBUM)
                } else {
                    val list= getMediaData()
                    if(list.isNotEmpty()){
                        // The preview index counts only kept items before this one. For example,
                        // if item 1 is an image without data, clicking item 3 opens the preview at
                        // index 2.
                        YiperPreviewActivity.launch(mContext, mMedias.take(mPos).count { (it.isImage && it.image != null) || (it.isVideo && it.video != null) }, list)
                    }
                }
                // Rebinds every item after either branch, re-reading VIP status for covers and
                // overlays.
                notifyDataSetChanged()
            }
        }

    }
}
