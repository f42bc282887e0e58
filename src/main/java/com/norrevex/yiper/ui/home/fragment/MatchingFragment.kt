/*
 * Runs a matching screen where a MotionLayout loop cycles seven avatar heads, and a start button
 * checks the account balance before opening matching or a recharge prompt. Each transition refills
 * one head with the next user from a circular list loaded from the server. When a transition
 * completes, the view ids are shifted, the scene is rebuilt and the animation restarts, which
 * keeps the loop going. Coupon data is cached in a companion field that all instances share, and
 * it decides whether the experience card badge shows and whether a low balance still allows
 * matching. Event bus handlers re-check or re-apply that cache after a call hangs up or after
 * coupons load.
 */
package com.norrevex.yiper.ui.home.fragment

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import com.norrevex.util.ViewAnimator
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.CouponResp
import com.norrevex.yiper.data.RandomAvatars
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserAccountList
import com.norrevex.yiper.data.event.YiperEventExperienceCard
import com.norrevex.yiper.data.event.YiperEventHangupCall
import com.norrevex.yiper.databinding.YiperLayoutFragmentMatchingBinding
import com.norrevex.yiper.ui.call.match.YiperMatchActivity
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.util.ImageLoader
import io.reactivex.disposables.Disposable
import com.norrevex.http.ResponseObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MatchingFragment : YiperBindingFragment<YiperLayoutFragmentMatchingBinding>() {

    /**
     * Used as a circular queue: each use removes the first user and appends it to the end, so the
     * size stays the same while the users cycle.
     */
    private val randomUsers = ArrayList<User>()

    /**
     * Position in the heads list (head6 first) of the view to refill at the next transition start.
     * It advances modulo 7 on every transition, even when no users are loaded.
     */
    private var firstHeaderIndex: Int = 0


    override fun initFragmentLayout() {
        binding.rootView.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                val heads = listOf(
                    binding.head6,
                    binding.head5,
                    binding.head4,
                    binding.head3,
                    binding.head2,
                    binding.head1,
                    binding.head0
                )
                if (randomUsers.isNotEmpty()) {
                    val user = randomUsers.removeAt(0)
                    randomUsers.add(user)
                    val head = heads[firstHeaderIndex]
                    ImageLoader.load(
                        user.avatar_url,
                        head,
                        dp2px(40f),
                        dp2px(40f)
                    )
                    head.name = user.nick_name

                    // Adding heads.size keeps the value non-negative, because Kotlin's % keeps the
                    // sign of the dividend. With firstHeaderIndex 0 this gives (0-3+7)%7 = 4,
                    // which is binding.head2. With 5 it gives 2, which is binding.head4.
                    val centerIndex = (firstHeaderIndex - 3 + heads.size) % heads.size
                    binding.centerUserName.text = heads[centerIndex].name
                }

                firstHeaderIndex = (firstHeaderIndex + 1) % heads.size
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // The delayed restart checks only whether the activity is finishing. It is not
                // cancelled by onPause.
                binding.rootView.postDelayed({
                    if (isActivityFinishing) {
                        return@postDelayed
                    }

                    // Shifting the ids moves each view one slot in the constraint sets tied to
                    // those ids. rebuildScene applies the new mapping, progress 0 resets to the
                    // start state, and transitionToEnd begins the next pass, which fires
                    // onTransitionStarted again.
                    updateHeaderViewIds()
                    binding.rootView.rebuildScene()
                    binding.rootView.progress = 0F
                    binding.rootView.transitionToEnd()
                }, 1000L)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })

        CurrencyFormatter.round(binding.startMatchView)
        // The button stays disabled while the balance request runs.
        binding.startMatchView.setOnClickListener { requestAccountBalance() }
    }

    /**
     * Avatars reload and the animation restarts on every resume. The button is re-enabled here
     * because the paths that launch another screen leave it disabled. If coupons are cached
     * without a card, the badge is left as it is.
     */
    override fun onResume() {
        super.onResume()
        requestAvatars()
        startMatchAnimation()
        matchEnable(true)

        if (couponResp?.hasChatCallExperienceCard() == true) {
            showViewExperienceCard()
        } else if (couponResp == null) {
            checkCoupons()
        }
    }

    /**
     * subscribeCoupons reports true only for a successful response that has a card, and null
     * otherwise, so every other outcome hides the badge.
     */
    private fun checkCoupons() {
        addDisposableObserve(subscribeCoupons {
            if (it == true) {
                showViewExperienceCard()
            } else {
                binding.viewExperienceCard.visibility = View.GONE
            }
        })
    }

    /**
     * Guards against overlapping badge animations. A checkCoupons call shows the badge once from
     * onResult and again through the posted YiperEventExperienceCard, and this flag makes the
     * second call return early.
     */
    private var experienceCardAnimating = false

    private fun showViewExperienceCard() {
        if (experienceCardAnimating) {
            return
        }
        experienceCardAnimating = true
        // The badge is hidden and enlarged threefold. After 800 ms it shrinks to normal size over
        // 240 ms and becomes visible as the animation starts.
        binding.viewExperienceCard.visibility = View.GONE
        binding.viewExperienceCard.scaleX = 3f
        binding.viewExperienceCard.scaleY = 3f
        binding.viewExperienceCard.postDelayed({
            ViewAnimator
                .animate(binding.viewExperienceCard)
                .scale(1f)
                .duration(240L)
                .onStart { binding.viewExperienceCard.visibility = View.VISIBLE }
                .onStop { experienceCardAnimating = false }
                .start()
        }, 800L)
    }

    override fun onPause() {
        super.onPause()
        stopMatchAnimation()
    }

    private fun startMatchAnimation() {
        binding.rootView.transitionToEnd()
    }

    private fun stopMatchAnimation() {
        // Jumps the loop back to its start state instead of running it in reverse.
        binding.rootView.progress = 0F
    }

    private fun requestAvatars() {
        // The name stays hidden until the avatars arrive, and stays hidden if the response has no
        // user list.
        binding.centerUserName.visibility = View.INVISIBLE
        addDisposableObserve(
            YiperApplication.instance.profileApi.randomAvatars()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<RandomAvatars>>() {
                    override fun onSuccess(rsp: CommonRsp<RandomAvatars>?) {
                        if (rsp?.code == 0) {

                            rsp.data.users?.map {
                                val user = User()
                                user.nick_name = it.name
                                user.avatar_url = it.avatar
                                user
                            }?.let {
                                // Replaces the list instead of appending to it, so repeated
                                // resumes do not pile up users.
                                randomUsers.clear()
                                randomUsers.addAll(it)

                                val heads = listOf(
                                    binding.head6,
                                    binding.head5,
                                    binding.head4,
                                    binding.head3,
                                    binding.head2,
                                    binding.head1,
                                    binding.head0
                                )
                                if (randomUsers.isNotEmpty()) {
                                    // All seven heads are filled in order, rotating the list as
                                    // they go. With three users A, B, C the heads get A, B, C, A,
                                    // B, C, A, and the list ends as B, C, A.
                                    heads.forEach { head ->
                                        val user = randomUsers.removeAt(0)
                                        randomUsers.add(user)
                                        ImageLoader.load(
                                            user.avatar_url,
                                            head,
                                            dp2px(40f),
                                            dp2px(40f)
                                        )
                                        head.name = user.nick_name
                                    }
                                }
                                // The name becomes visible even when the user list is empty.
                                binding.centerUserName.visibility = View.VISIBLE
                                // This offset is 2, while the transition handler uses 3. With
                                // firstHeaderIndex 0 this gives (0-2+7)%7 = 5, which is
                                // binding.head1.
                                val centerIndex =
                                    (firstHeaderIndex - 2 + heads.size) % heads.size
                                binding.centerUserName.text = heads[centerIndex].name
                            }
                        }
                    }

                })
        )
    }

    /**
     * Each view takes the next id in the cycle head_0→head_1→…→head_6→head_0. Each view is visited
     * once and the when matches its id before the change, so no view is shifted twice. The view
     * that becomes head_3 gets scale 1.5, and all the others are reset to 1.
     */
    private fun updateHeaderViewIds() {
        val heads = listOf(
            binding.head6,
            binding.head5,
            binding.head4,
            binding.head3,
            binding.head2,
            binding.head1,
            binding.head0
        )
        heads.forEach {
            it.scaleX = 1f
            it.scaleY = 1f
            when (it.id) {
                R.id.head_0 -> it.id = R.id.head_1
                R.id.head_1 -> it.id = R.id.head_2
                R.id.head_2 -> {
                    it.id = R.id.head_3
                    it.scaleX = 1.5f
                    it.scaleY = 1.5f
                }

                R.id.head_3 -> it.id = R.id.head_4
                R.id.head_4 -> it.id = R.id.head_5
                R.id.head_5 -> it.id = R.id.head_6
                R.id.head_6 -> it.id = R.id.head_0
            }
        }
    }

    private fun matchEnable(enable: Boolean) {
        binding.startMatchView.isEnabled = enable
    }

    private fun requestAccountBalance() {
        // Disabling the button blocks repeated taps. Every failure path re-enables it, while
        // launching a screen leaves it disabled until onResume.
        matchEnable(false)
        addDisposableObserve(
            YiperApplication.instance.profileApi.getUserAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<UserAccountList?>>() {
                    override fun onSuccess(resp: CommonRsp<UserAccountList?>) {
                        when (resp.code) {
                            0 -> {
                                // Only the first account of type 1 is checked. A missing account
                                // is reported as an error.
                                val account = resp.data?.accounts?.firstOrNull { it.type == 1 }
                                when {
                                    account == null -> {
                                        matchEnable(true)
                                        CurrencyFormatter.toast("error no data", Toast.LENGTH_LONG)
                                    }

                                    // The threshold is inclusive: an amount of 60 launches
                                    // matching, while 59.5 falls to the coupon check.
                                    account.amount >= 60F -> {
                                        YiperMatchActivity.launch(requireActivity())
                                    }

                                    else -> {
                                        // With a low balance, a cached experience card still
                                        // allows matching. Without one, the recharge prompt opens,
                                        // tagged as coming from matching.
                                        if (couponResp?.hasChatCallExperienceCard() == true) {
                                            YiperMatchActivity.launch(requireActivity())
                                        } else {
                                            YiperPromptRechargeActivity.launch(requireActivity(), 0L, YiperPayHandlerActivity.FROM_MATCHING)
                                        }
                                    }
                                }
                            }

                            else -> {
                                matchEnable(true)
                                CurrencyFormatter.toast(resp.msg, Toast.LENGTH_LONG)
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // The base observer handling runs first, and then the button is restored.
                        super.onError(throwable)
                        matchEnable(true)
                    }

                    override fun onFailure(msg: String?) {
                        super.onFailure(msg)
                        matchEnable(true)
                    }
                })
        )
    }

    /**
     * Refetches coupons after a hangup only when the cache currently reports a card. The badge is
     * then hidden if the fresh response has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventHangupCall?) {
        event ?: return
        if (couponResp?.hasChatCallExperienceCard() == true) {
            checkCoupons()
        }
    }

    /**
     * Posted by CouponCallback after each coupon load. It shows or hides the badge from the
     * freshly cached value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventExperienceCard?) {
        event ?: return
        if (couponResp?.hasChatCallExperienceCard() == true) {
            showViewExperienceCard()
        } else {
            binding.viewExperienceCard.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "MatchingFragment"

        /**
         * A companion field, so one value is shared by every fragment instance and outlives them.
         * A null value makes onResume fetch the coupons.
         */
        private var couponResp: CouponResp? = null

        fun getCouponResp() = couponResp

        fun setCouponResp(resp: CouponResp?) {
            couponResp = resp
        }

        /**
         * Loads the coupons, caches them and reports whether a chat call experience card is available.
         */
        fun subscribeCoupons(onResult: (Boolean?) -> Unit): Disposable {
            return YiperApplication.instance.profileApi.getCoupons(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(CouponCallback(onResult))
        }

        /**
         * Caches rsp.data whatever the response code is. It reports only true or null to the
         * caller, never false.
         */
        private class CouponCallback(private val onResult: (Boolean?) -> Unit) :
            ResponseObserver<CommonRsp<CouponResp>>() {
            override fun onSuccess(rsp: CommonRsp<CouponResp>?) {
                setCouponResp(rsp?.data)
                onResult(
                    if (rsp?.code == 0 && rsp.data.hasChatCallExperienceCard()) true else null
                )
                // Posted after the cache is set, so subscribers read the new value.
                YiperApplication.eventBus.post(YiperEventExperienceCard())
            }
        }
    }
}
