/*
 * Shows the signed-in user's profile tab (avatar, name, VIP state, coin balance, visitor count,
 * no-disturb switch and an ads entry) and routes taps to the matching screens or support dialogs.
 * Every redraw reads the user cached in YiperApplication. onResume and the EventBus handlers
 * redraw from that cache first, then start requests for wallet accounts and the visitor total that
 * fill in their views when the answers arrive. The no-disturb switch is set at once when a change
 * is requested; DisturbUpdateCallback stores the new state only if the server confirms it, and
 * then redraws.
 */
package com.norrevex.yiper.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norrevex.base.ui.view.IosSwitchView
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ParseUtils
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.UserAccount
import com.norrevex.yiper.data.UserAccountList
import com.norrevex.yiper.data.UserVisitor
import com.norrevex.yiper.data.event.YiperEventGetVipRecharge
import com.norrevex.yiper.data.event.YiperEventProfileUserInfoChanged
import com.norrevex.yiper.data.event.YiperEventUserPicsUpdate
import com.norrevex.yiper.databinding.YiperLayoutFragmentProfileBinding
import com.norrevex.yiper.ui.ads.YiperAdsVideoActivity
import com.norrevex.yiper.ui.profile.YiperBalanceActivity
import com.norrevex.yiper.ui.profile.YiperEditProfileActivity
import com.norrevex.yiper.ui.profile.YiperGetVipActivity
import com.norrevex.yiper.ui.profile.YiperSettingActivity
import com.norrevex.yiper.ui.profile.YiperUserVisitorsActivity
import com.norrevex.yiper.ui.profile.dialog.CustomServiceDialog
import com.norrevex.base.dlg.AuthErrorDialog
import com.norrevex.http.ResponseObserver
import com.norrevex.util.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.aihelp.config.ConversationConfig
import net.aihelp.config.FaqConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.config.enums.ShowConversationMoment
import net.aihelp.init.AIHelpSupport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fetched coin account and visitor total live here and are shown in place of cached user
 * values once they arrive.
 */
class ProfileFragment : YiperBindingFragment<YiperLayoutFragmentProfileBinding>() {
    override fun initFragmentLayout() {
        binding.headView.setOnClickListener {
            activity?.also {
                YiperEditProfileActivity.start(it)
            }
        }
        binding.editView.setOnClickListener {
            activity?.also {
                YiperEditProfileActivity.start(it)
            }
        }

        binding.settingLayout.setOnClickListener {
            val intent = Intent(context, YiperSettingActivity::class.java)
            context?.also {
                it.startActivity(intent)
            }
        }

        binding.whatsappLayout.setOnClickListener {
            showFAQDialog()
        }

        binding.vipLayout.setOnClickListener {
            YiperApplication.getInstance().trackEventWithValue("click_on_me_vip", 1)
            YiperGetVipActivity.start(context)
        }
        binding.balanceLayout.setOnClickListener {
            YiperApplication.getInstance().trackEventWithValue("click_on_me_coins", 1)
            context?.also {
                // Uses the same fallback as updateWallet (fetched coin account, then cached user
                // balance, then 0f), so the balance screen opens with the figure the tab shows.
                val balance = (if (this.balance == null) YiperApplication.getInstance().user.balance else this.balance?.amount) ?: 0f
                YiperBalanceActivity.launch(it, balance)
            }
        }
        binding.root.findViewById<View>(R.id.visitor_layout)!!.setOnClickListener {
            // Passes the last total from requestVisitorCount, which stays 0 until a response with
            // code 0 arrives.
            context?.also { YiperUserVisitorsActivity.startVisitorsActivity(it, visitorCount) }
        }
        refreshAdsUI()
        // Turning the switch on asks for confirmation first, while turning it off sends the
        // request straight away.
        binding.disturbSwitch.setOnStateChangedListener(object : IosSwitchView.OnStateChangedListener {
            override fun toggleToOff(view: IosSwitchView?) {
                YiperApplication.getInstance().trackEventWithValue("click_on_disturb_switch", 1)

                YiperApplication.getInstance().trackEventWithValue("click_on_disturb_switch_off", 1)

                // Switching off needs no confirmation, so the request with state 0 goes out
                // immediately.
                handleDisturb(0)
            }

            override fun toggleToOn(view: IosSwitchView?) {
                YiperApplication.getInstance().trackEventWithValue("click_on_disturb_switch", 1)

                YiperApplication.getInstance().trackEventWithValue("click_on_disturb_switch_on", 1)

                // The request with state 1 is sent only from the dialog's confirm button.
                showDisturbDialog()
            }
        })
        binding.adsLayout.setOnClickListener {
            requireActivity().apply {
                YiperAdsVideoActivity.start(this)
            }
        }
        binding.adsLayout.setOnClickListener {
            requireActivity().apply {
                YiperAdsVideoActivity.start(this)
            }
        }
    }

    private fun showWhatsApp() {
        // Builds a plain-text summary (app name, version, user code, nick name, VIP flag, device
        // brand and language) that is prefilled as the chat message.
        val message = StringBuilder()
        val app = YiperApplication.getApplication()
        val info = app.clientInfo
        message.append(
            getString(R.string.app_name)
        ).append(" Version:" + info.version + " ")
        val user = app.user
        message.append("ID:" + user.ucode + "  ")
            .append("NAME:" + user.nick_name + "  ")
            .append("VIP:" + user.isVip + "  ")
            .append("Brand:" + info.brand + "  ")
            .append("Lang:" + info.lang + "  ")
        // The number comes from the remote config extensions.
        val number =YiperApplication.getApplication().config?.extensions?.contact_number
        val uri =
            Uri.parse("https://api.whatsapp.com/send?phone=${number}&text=${Uri.encode(message.toString())}")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private var chooseFAQ: CustomServiceDialog? = null
    private fun showFAQDialog() {
        // Only one support dialog is kept; an earlier one is dismissed and dropped before a new
        // one is built.
        chooseFAQ?.also {
            it.dismiss()
            chooseFAQ = null
        }
        val dialog = CustomServiceDialog(requireContext())
        chooseFAQ = dialog
        // Each action cancels the dialog before acting, so it does not stay over the next screen.
        dialog.cancelAction = {
            dialog.cancel()
        }
        dialog.contactAction = {
            dialog.cancel()
            showWhatsApp()
        }
        dialog.faqAction = {
            dialog.cancel()
            showAIHelpSection()
        }
        dialog.show()
    }
    internal fun showAIHelpSection() {
        // Starts the conversation with the bot, and the bot page always shows the human support
        // button.
        val conversationConfig = ConversationConfig.Builder()
            .setConversationIntent(ConversationIntent.BOT_SUPPORT)
            .setAlwaysShowHumanSupportButtonInBotPage(true).build()
        // The FAQ screens always offer a way into the conversation configured above.
        val faqConfig = FaqConfig.Builder()
            .setShowConversationMoment(ShowConversationMoment.ALWAYS)
            .setConversationConfig(conversationConfig).build()
        AIHelpSupport.showAllFAQSections(faqConfig)
        // User info is sent after the FAQ is opened, with the application ucode as id and the
        // cached nick name.
        AIHelpSupport.updateUserInfo(UserConfig.Builder().setUserId("${YiperApplication.getInstance().ucode}").setUserName(YiperApplication.getInstance().user.nick_name).build())
    }
    /**
     * Set by requestAccount, and null until a response lists an account of the matching type.
     */
    var balance: UserAccount? = null
    var earnings: UserAccount? = null
    private fun requestAccount() {
        addDisposableObserve(YiperApplication.getInstance().profileApi.getUserAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<UserAccountList?>>() {
                override fun onSuccess(resp: CommonRsp<UserAccountList?>) {
                    // A non-zero code or a missing accounts list leaves balance and earnings as
                    // they were.
                    if (resp.code == 0) {
                        resp.data?.accounts?.also {
                            // account type 1 is the coin balance, type 3 the earnings; a missing
                            // account stays null, so the wallet falls back to the cached balance
                            balance = it.firstOrNull { ac -> ac.type == 1 }
                            earnings = it.firstOrNull { ac -> ac.type == 3 }
                            updateWallet()
                        }
                    }
                }
            }))
    }
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    /**
     * Delivered on the main thread because it touches views; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(yiperEvent: YiperEventProfileUserInfoChanged?) {
        if (yiperEvent == null) return

        updateUser()
        refreshAdsUI()
    }

    /**
     * Draws the cached user first so the tab is filled right away, then starts a quiet sync and
     * the account and visitor requests, whose results update their views later.
     */
    override fun onResume() {
        super.onResume()
        updateUser()
        YiperApplication.getApplication().syncUserInfoQuietly()
        refreshAdsUI()
        requestAccount()
        requestVisitorCount()
    }

    /** The visitors entry shows how many visited, as the backend counts them. */
    private fun requestVisitorCount() {
        addDisposableObserve(YiperApplication.getInstance().profileApi.fetchVisitors(1, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<UserVisitor>>>() {
                override fun onSuccess(resp: CommonRsp<RspRecordsParams<UserVisitor>>) {
                    // On an error code the count already on screen is left unchanged.
                    if (resp.code != 0) return
                    // Only the total from the paged response is used; the records themselves are
                    // ignored.
                    visitorCount = resp.data.total
                    binding.root.findViewById<TextView>(R.id.visitor_count)!!.text = visitorCount.toString()
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(yiperEvent: YiperEventUserPicsUpdate?) {
        // Triggers a quiet sync of the cached user after the pictures change.
        YiperApplication.getApplication().syncUserInfoQuietly()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(yiperEvent: YiperEventGetVipRecharge?) {
        if (yiperEvent == null) return

        updateUser()
    }

    /**
     * Redraws every user-bound view from the cached user; it is called on resume, from the
     * EventBus handlers and by DisturbUpdateCallback after a no-disturb request.
     */
    internal fun updateUser() {
        val info = YiperApplication.getInstance().user
        // The avatar is requested as an 80dp square, converted to pixels for the device density.
        ImageLoader.load(info.avatar_url, binding.headView,
            dp2px(80.0f), dp2px(80.0f)
        )
        binding.name.text = info.nick_name
        binding.ucodeView.text = getString(R.string.yiper_string_ucode_str, info.ucode)

        if (info.isVip) {
            binding.vipView.visibility = View.VISIBLE
            // vipExpireTime is converted to Long before ParseUtils turns it into display text.
            binding.vipDesc.text = getString(R.string.yiper_string_vip_expired,
                ParseUtils.parseVipExpireTime(info.vipExpireTime.toLong())
            )
        } else {
            binding.vipView.visibility = View.GONE
            binding.vipDesc.text =
                getString(R.string.yiper_string_open_vip)
        }
        binding.vipView.visibility = if (info.isVip) View.VISIBLE else View.GONE

        // The switch follows the cached flag here, whatever it was last set to by a tap.
        binding.disturbSwitch.opened = info.isNoDisturb
        updateWallet()
    }

    private fun updateWallet() {
        // Example: with no fetched account and a cached balance of 0f, amount is 0f; with a
        // fetched coin account of 250f, that 250f is shown instead of the cached value.
        val amount = (if (this.balance == null) YiperApplication.getInstance().user.balance else this.balance?.amount) ?: 0f
        // Amounts above 99999 collapse to a fixed label, so 100000 shows "10W+" while 99999 goes
        // through CurrencyFormatter.
        val count =  if (amount > 99999) {
            "10W+"
        } else {
            CurrencyFormatter.format(amount)
        }
        binding.balanceCount.text = count
        if (amount <= 0) {
            binding.balanceTitle.text =
                getString(R.string.yiper_string_recharge)
        } else {
            binding.balanceTitle.text =
                getString(R.string.yiper_string_recharge)
        }

    }

    private fun handleDisturb(state: Int) {
        // The switch shows the requested state before the server answers; DisturbUpdateCallback
        // saves it to the user only when the code is 0 and data is present.
        binding.disturbSwitch.opened = (state == 1)
        addDisposableObserve(YiperApplication.getInstance().profileApi.updateNoDisturb(state)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(DisturbUpdateCallback(state, this)))
    }

    var disturbDialog: AuthErrorDialog? = null
    private fun showDisturbDialog() {
        // A new dialog is built for each request, and the field holds the latest one so its
        // listeners can dismiss it.
        disturbDialog = AuthErrorDialog(activity).apply {
            setMessage(getString(R.string.yiper_string_disturb_mode_desc))
            setConfirmText(getString(R.string.yiper_string_ok))
        }
        disturbDialog?.setOnConfirmClickListener {
            disturbDialog?.dismissDialog()
            handleDisturb(1)
        }

        disturbDialog?.setOnCancelClickListener {
            // Cancel sets the switch back off, since no request was sent.
            binding.disturbSwitch.opened = false
            disturbDialog?.dismissDialog()
        }
        disturbDialog?.show()
    }

    /**
     * Holds the last total from requestVisitorCount, which is handed to the visitors screen.
     */
    private var visitorCount = 0

    private fun refreshAdsUI() {
        val config = YiperApplication.getApplication().config
        // The ads entry is shown only when the flag is exactly true, so a null config or null
        // extensions hides it.
        if (config?.extensions?.adsAwardShow == true) {
            binding.adsLayout.visibility = View.VISIBLE
        } else {
            binding.adsLayout.visibility = View.GONE
        }

    }
}
