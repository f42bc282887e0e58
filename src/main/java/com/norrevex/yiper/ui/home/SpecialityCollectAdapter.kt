/*
 * Shows users as cards with avatar, name, price, country, age and gender badge, and an
 * online-status icon. setRefreshData replaces the list and appendData adds to it; both rebind
 * everything. When the current user is not VIP, the last card is covered by an overlay. Tapping
 * the overlay or the card rebinds and reports the position and user to onItemClickListener, while
 * oncallView opens that user's profile.
 */
package com.norrevex.yiper.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.User
import com.norrevex.yiper.databinding.YiperLayoutListItemSpecialityCollectBinding
import com.norrevex.util.ImageLoader
import java.util.ArrayList

class SpecialityCollectAdapter(context: Activity) : YiperRecyclerAdapter(context) {
    private var mUsers = ArrayList<User>()

    fun appendData(models: List<User>?) {
        if (models != null) {
            mUsers.addAll(models)
        }
        // This is a full rebind, even when models is null. The previous last card can lose its
        // overlay only because of this rebind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mUsers.size
    }

    fun setRefreshData(models: List<User>?) {
        mUsers.clear()
        if (models != null) {
            mUsers.addAll(models)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: YiperViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiperViewHolder {
        val binding = YiperLayoutListItemSpecialityCollectBinding.inflate(
            mInflater,
            parent, false
        )
        return SpecialityCollectViewHolder(binding)
    }

    inner class SpecialityCollectViewHolder(val binding: YiperLayoutListItemSpecialityCollectBinding) :
        YiperViewHolder(binding.root), View.OnClickListener {
        var mPos: Int = 0
        /**
         * Set in bindData, and onClick reads it.
         */
        lateinit var mData: User

        override fun bindData(position: Int) {
            mPos = position
            mData = mUsers[position]
            // avatar_url
            ImageLoader.load(
                mData.avatar_url, binding.headView,
                dp2px(100f), dp2px(100f)
            )
            // user name
            binding.name.text = mData.nick_name
            binding.price.text = mData.chatPrice.toString() + ""
            // country; hidden for a user without one, since the row may show another user's
            binding.countryLayout.visibility = View.GONE
            val country = mData.country
            if (country != null) {
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    country.icon,
                    binding.countryView, dp2px(16f), dp2px(16f)
                )
                binding.countryText.text = country.name
            }
            // Age is passed to the badge as text.
            binding.genderLayout.setAge(mData.age.toString() + "")

            // gender
            if (mData.isMale) {
                binding.genderLayout.setBackgroundResource(R.drawable.yiper_dra_gradient_gender_male)
                binding.genderLayout.setGenderIcon(R.drawable.yiper_drawable_ic_gender_male_white)
            } else {
                binding.genderLayout.setBackgroundResource(R.drawable.yiper_dra_gradient_gender_female)
                binding.genderLayout.setGenderIcon(R.drawable.yiper_drawable_ic_gender_female_white)
            }

            binding.coverBg.visibility = View.GONE
            // itemCount is the current list size, so with 8 users and a non-VIP viewer, only
            // position 7 is covered.
            if (mPos == itemCount - 1 && !YiperApplication.getApplication().user.isVip) {
                binding.coverBg.visibility = View.VISIBLE
            }
            // The overlay uses the same handler as the whole card, so tapping it reports this
            // user.
            binding.coverBg.setOnClickListener(this)
            // The profile opened here is for the user captured at this bind, with source value 0.
            binding.oncallView.setOnClickListener {
                UserNavigator.openUserProfile(
                    mContext as Activity?,
                    mData,
                    0
                )
            }

            // isOn_call is checked before isOnline. A null status leaves whichever icon the view
            // last had.
            var onlineStatus = mData.onlineStatus
            if (onlineStatus != null) {
                if (onlineStatus.isOn_call) {
                    binding.statusView.setImageResource(R.drawable.yiper_drawable_adapter_busy_icon)
                } else if (onlineStatus.isOnline) {
                    binding.statusView.setImageResource(R.drawable.yiper_drawable_adapter_online_icon)
                } else {
                    binding.statusView.setImageResource(R.drawable.yiper_drawable_adapter_offline_icon)
                }
            }
        }

        init {
            setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // All rows are rebound before the listener runs.
            notifyDataSetChanged()
            onItemClickListener(mPos, mData)
        }
    }
}
