/*
 * Shows discover entries as cards, each with an avatar, price, nickname, online-status icon,
 * country and an optional banner pager. Entries arrive through setRefreshData (replace),
 * appendData (add at the end) or insertData (add at index 1). On every bind the view holder reads
 * dataList by position. The iCanSee flag, changed through refreshICanSee, decides for each card
 * whether the call area or the membership overlay is visible. Tapping a card passes the position
 * and the bound user to onItemClickListener from the base adapter.
 */
package com.norrevex.yiper.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.DiscoverData
import com.norrevex.yiper.data.OnlineStatus
import com.norrevex.yiper.data.User
import com.norrevex.yiper.databinding.YiperLayoutListItemAnchorBinding
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.util.ImageLoader
import com.norrevex.util.ScreenUtils
import java.util.ArrayList

class AnchorAdapter(context: Activity, var iCanSee: Boolean) : YiperRecyclerAdapter(context) {
    private val relWidth: Int

    init {
        // Avatars load at half the screen width after 24dp is taken off, so two cards fit in a
        // row. For example, a 1080px screen where 24dp is 72px gives (1080 - 72) / 2 = 504px.
        relWidth = (ScreenUtils.screenWidth() - dp2px(24.0f)) / 2
    }

    /**
     * Initialised after the init block above, so that block must not read it.
     */
    private var dataList = ArrayList<DiscoverData>()

    fun appendData(models: List<DiscoverData>?) {
        if (models != null) {
            val start = dataList.size
            dataList.addAll(models)
            // Only the new range is announced, starting at the old size, so existing rows keep
            // their views. For example, 10 entries plus 4 new ones insert positions 10 to 13. A
            // null list changes nothing and sends no notification.
            notifyItemRangeInserted(start, models.size)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so RecyclerView never reuses a holder from one
        // position at another; onCreateViewHolder ignores the type and inflates the same layout
        // each time.
        return position
    }

    /**
     * Nothing is inserted into an empty list. The new item goes in at index 1, so the first item
     * stays on top and the rest move down one.
     */
    fun insertData(data: DiscoverData) {
        if (dataList.isEmpty()) {
            return
        }
        dataList.add(1, data)
        notifyItemInserted(1)
    }

    fun refreshICanSee(iCanSee: Boolean) {
        this.iCanSee = iCanSee
        // A full rebind is needed because every card's overlay depends on the flag.
        notifyDataSetChanged()
    }

    fun setRefreshData(models: List<DiscoverData>?) {
        // The list is cleared before the null check, so a null argument leaves the list empty.
        dataList.clear()
        if (models != null) {
            dataList.addAll(models)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: YiperViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiperViewHolder {
        val binding = YiperLayoutListItemAnchorBinding.inflate(
            mInflater,
            parent, false
        )
        return AnchorViewHolder(binding)
    }

    /**
     * This returns the live backing list, not a copy, and changes made through it send no
     * notification.
     */
    fun getAnchorDatas(): MutableList<DiscoverData> {
        return dataList
    }

    private fun setOnlineStatusView(view: ImageView, status: OnlineStatus) {
        // Busy is checked first, so a status that is both busy and online shows the busy icon.
        if (status.isBusy) {
            view.setImageResource(R.drawable.yiper_drawable_adapter_busy_icon)
        } else if (status.isOnline) {
            view.setImageResource(R.drawable.yiper_drawable_adapter_online_icon)
        } else {
            view.setImageResource(R.drawable.yiper_drawable_adapter_offline_icon)
        }
    }

    inner class AnchorViewHolder(
        private val binding: YiperLayoutListItemAnchorBinding
    ) : YiperViewHolder(binding.root), View.OnClickListener {
        /**
         * Position and user from the latest bind, read later by onClick.
         */
        var mPos: Int = 0
        var mUser: User? = null

        override fun bindData(position: Int) {
            mPos = position
            val data = dataList[position]
            val user = data.getDiscoverUser()
            // A banner entry (the discover page puts one in the second slot) shows its banners
            // in a pager over the card.
            binding.bannerPager.visibility = if (data.bannerList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The pager gets an adapter whenever the list is non-null, even an empty one, which
            // stays hidden by the line above.
            data.bannerList?.let { binding.bannerPager.adapter = BannerAdapter(mContext as Activity, it) }
            // Price, avatar, status, country and click handlers are set only when the entry
            // carries a user.
            if (user != null) {
                mUser = user
                binding.price.setText(user.chatPrice.toString() + "")
                binding.minUnint.setVisibility(View.VISIBLE)
                binding.unitView.setImageResource(R.drawable.yiper_drawable_app_unit_icon)
                ImageLoader.load(
                    user.avatar_url, binding.headView,
                    relWidth, dp2px(236.0f)
                )
                binding.nickname.setText(user.nick_name)
                if (iCanSee) {
                    binding.functionVipBg.setVisibility(View.GONE)
                    binding.oncallLay.setVisibility(View.VISIBLE)
                } else {
                    binding.functionVipBg.setVisibility(View.VISIBLE)
                    binding.oncallLay.setVisibility(View.GONE)
                }

                // online status
                val application = YiperApplication.getInstance()
                // A status cached in the application wins over the user's extend.online_status.
                // When neither exists, the icon is left as it was. The status that is found is
                // written back onto user.onlineStatus.
                var status = application.getOnlineStatus(user.uid)
                if (status == null) {
                    status = user.extend.online_status
                }
                if (status != null) {
                    user.onlineStatus = status
                    setOnlineStatusView(binding.onlineView, status)
                }

                // country
                binding.countryLayout.setVisibility(View.GONE)
                val country = user.country
                if (country != null) {
                    binding.countryLayout.setVisibility(View.VISIBLE)
                    ImageLoader.load(
                        country.icon,
                        binding.countryView, dp2px(16.0f), dp2px(16.0f)
                    )
                    binding.countryText.setText(country.name)
                }

                // user profile
                binding.oncallLay.setOnClickListener {
                    UserNavigator.openUserProfile(
                        mContext as Activity?,
                        user,
                        YiperPayHandlerActivity.FROM_HOME_VIDEO_CALL
                    )
                }

                // 開通會員解鎖連接通話
                binding.functionVipBg.setOnClickListener {
                    GetMemberShipDialogActivity.launch(
                        mContext as Activity,
                        YiperPayHandlerActivity.FROM_REGION,
                        3
                    )
                }
            }
        }

        init {
            // The holder registers itself as its own click listener through the base holder.
            setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (mUser != null) {
                // Nothing is reported until a user has been bound.
                onItemClickListener(mPos, mUser!!)
            }
        }
    }
}
