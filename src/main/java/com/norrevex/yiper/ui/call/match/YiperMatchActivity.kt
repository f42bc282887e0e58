/*
 * Runs a random call-matching screen: once camera and microphone permission are held it asks the
 * socket server for a match, plays a looping avatar carousel while waiting, and switches to a
 * connecting and then a chatting view when a match push arrives. A single state field (INIT,
 * CHECK_PERMISSION, MATCHING, CONNECTING, CHATTING) decides how lifecycle callbacks, back presses
 * and incoming call events are handled. startMatch resets the shared companion chatCall and sends
 * a match request, and the MotionLayout listener re-sends it no sooner than every 5 seconds while
 * matching. A ChatCallMatchPSH event leads to readyToConnect, which hands the call to the embedded
 * PhoneCallView. The connect-timeout and connecting-text timers are disposed in onPause and
 * started again in onResume while connecting.
 */
package com.norrevex.yiper.ui.call.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.MotionLayout
import com.auvchat.proto.club9.Club9Call
import com.norrevex.base.BaseApplication
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.pictureservice.view.FCHeadImageView
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.ChatCallMatchPSH
import com.norrevex.yiper.data.ChatCallMatchRsp
import com.norrevex.yiper.data.RandomAvatars
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventRestartAc
import com.norrevex.yiper.databinding.YiperLayoutActivityMatchBinding
import com.norrevex.yiper.socket.CallRequestApi
import com.norrevex.yiper.socket.SocketApi
import com.norrevex.yiper.socket.rsp.SocketCommonObserver
import com.norrevex.yiper.socket.rsp.SocketRsp
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.call.view.PhoneCallView
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.norrevex.yiper.R
import com.norrevex.yiper.ui.call.CallManager
import com.norrevex.util.AppUtils
import com.norrevex.util.RxTimer
import com.norrevex.util.ToastUtils
import com.norrevex.util.DensityUtils
import com.norrevex.util.PermissionUtil
import com.norrevex.util.ImageLoader
import com.norrevex.http.ResponseObserver
import com.norrevex.util.DisplayUtils

class YiperMatchActivity : YiperActivity() {
    /**
     * Random UUID set in readyToConnect and registered with YiperPhoneCallActivity; onDestroy
     * clears the global in-calling flag only if the stored session still equals this value.
     */
    private var activitySession : String = ""
    private lateinit var binding : YiperLayoutActivityMatchBinding

    /**
     * Call UI added over phoneRoot in initView; it stays null until permissions are held, so every
     * use goes through a safe call.
     */
    var phoneCallView: PhoneCallView? = null

    /**
     * Holds one of the STATE_ constants from the companion; it drops back to CHECK_PERMISSION when
     * matching is paused, which is the value onResume restarts matching from.
     */
    private var state = STATE_INIT
    /**
     * 16-second connect countdown from startCountConnectTimer; disposed on pause, in startMatch
     * and when video chat starts.
     */
    private var connectTimer: Disposable? = null
    private var updateConnectingStateStrTimer: Disposable? = null
    private var matchTextTimer: Disposable? = null
    /**
     * Index into the seven-entry heads list (head6 first, head0 last) of the view that the next
     * transition start reloads; it advances by one, modulo 7, per transition.
     */
    private var firstHeaderIndex: Int = 0
    /**
     * Time of the last match request, read by the transition listener so that it resends no sooner
     * than 5000 ms later.
     */
    private var sendChatCallMatchReqTimeMillis = 0L

    /**
     * Avatar pool from requestAvatars, used as a rotating queue: each use removes the first entry
     * and appends it at the end, so the size never changes.
     */
    private val randomUsers = ArrayList<User>()

    /**
     * Hides the top-up buttons and starts the call in phoneCallView; the boolean passed to
     * bindCall is true when the current user is the call's from side.
     */
    private fun bindConnectChatCall(call: ChatCall, matchUser: User) {
        binding.topUp.visibility = View.GONE
        binding.topUpAccelerate.visibility = View.GONE
        phoneCallView?.bindCall(
            matchUser,
            call.from == YiperApplication.getInstance().userId,
            call
        )
        phoneCallView?.startCall()
    }

    /**
     * Acts only on a call with status 0 whose from is another user: it sends opt 1 and, once that
     * response parses to a ChatCall, sends opt 3 with the same ids. Calls from the current user,
     * or with any other status, are left alone.
     */
    private fun checkIfNeedPickUp(call: ChatCall) {
        if (call.status != 0 || call.from == YiperApplication.getInstance().userId) {
            return
        }
        sendChatCallReq(
            id = call.id,
            chatId = call.chat_id,
            media = call.media,
            opt = 1,
            subscriberId = call.subscriber_id
        ) {
            sendChatCallReq(
                id = call.id,
                chatId = call.chat_id,
                media = call.media,
                opt = 3,
                subscriberId = call.subscriber_id
            ) {

            }
        }
        // Runs as soon as the request is queued, without waiting for either response.
        AppUtils.onCallAccepted(BaseApplication.getApp())
    }

    /**
     * Creates the PhoneCallView, fills phoneRoot with it and wires its callbacks; it must run
     * before startMatch, which calls reset on the view.
     */
    private fun initView() {
        phoneCallView = PhoneCallView(BaseApplication.getContext())
        binding.phoneRoot.addView(
            phoneCallView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        phoneCallView?.attachActivity(this)

        phoneCallView?.setOnStartVideoChat {
            startVideoChat()
        }
        // Reacts only to the end of the call this screen holds. Induced or chatting calls close
        // the screen, while a call still connecting shows the timeout toast and goes back to
        // matching; in other states the end is ignored.
        phoneCallView?.setOnCallEnd { id: Long ->
            if (id == chatCall.id) {
                if (chatCall.is_induce) {
                    phoneCallView?.release()
                    finish()
                } else if (state == STATE_CHATTING) {
                    phoneCallView?.release()
                    finish()
                } else if (state == STATE_CONNECTING) {
                    ToastUtils.show(R.string.yiper_string_oncall_timeout30)
                    startMatch()
                }
            }
        }
        // Raises the call view by the navigation bar height so the bar does not cover its bottom
        // edge.
        if (DisplayUtils.hasNavigationBar(this)) {
            (phoneCallView?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                DisplayUtils.getNavigationBarHeight(this)
        }
    }

    /**
     * Entered from the match push while matching with no call. It claims the global calling
     * session, stores the call in the shared companion field, and shows the matched user's name
     * and 90 dp avatar with the animated connecting text. An induced call with video is bound at
     * once with status set to 3. One without video shows the top-up buttons and opens the recharge
     * screen. A normal call is bound with the 16-second connect timeout. Last, checkIfNeedPickUp
     * runs for the call.
     */
    private fun readyToConnect(chatCall : ChatCall, matchUser : User) {
        activitySession = UUID.randomUUID().toString()
        YiperPhoneCallActivity.setCallingActivitySession(activitySession)
        YiperPhoneCallActivity.setIsInCalling(true)
        YiperMatchActivity.chatCall = chatCall
        state = STATE_CONNECTING
        stopMatchAnimation()
        binding.rootView.visibility = View.GONE
        binding.connectingInfo.visibility = View.VISIBLE
        binding.matchUserName.visibility = View.VISIBLE
        binding.matchUserName.text = matchUser.nick_name
        ImageLoader.load(matchUser.avatar_url, binding.headEnd, DensityUtils.dp2px(this, 90f), DensityUtils.dp2px(this, 90f))
        binding.matchState.visibility = View.VISIBLE

        updateConnectingStateStr()

        if (chatCall.is_induce) {
            if (chatCall.hasVideo()) {
                chatCall.status = 3
                bindConnectChatCall(chatCall, matchUser)
            } else {
                binding.topUp.visibility = View.VISIBLE
                binding.topUpAccelerate.visibility = View.VISIBLE
                onTopUp(binding.topUp)
            }
        } else {
            // Clears the timeout flag so that this call's end is not taken as a timeout; the
            // connect timer sets it again if it fires.
            phoneCallView?.setCloseForCallTimeOut(false)
            bindConnectChatCall(chatCall , matchUser)
            startCountConnectTimer()
        }
        checkIfNeedPickUp(chatCall)
    }

    /**
     * Loads the avatar pool on the io scheduler and fills the seven carousel heads on the main
     * thread. A non-zero code or a null user list returns early and leaves the pool and the views
     * unchanged.
     */
    private fun requestAvatars() {
        binding.centerUserName.visibility = View.INVISIBLE
        addDisposableObserve(
            YiperApplication.getInstance().profileApi.randomAvatars()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<RandomAvatars>>() {
                    override fun onSuccess(t: CommonRsp<RandomAvatars>?) {
                        if (t?.code != 0) {
                            return
                        }
                        val list = t.data.users?.map {
                            User().apply {
                                nick_name = it.name
                                avatar_url = it.avatar
                            }
                        } ?: return
                        // Replaces any earlier pool instead of appending to it.
                        randomUsers.clear()
                        randomUsers.addAll(list)

                        val heads = arrayOf(
                            binding.head6,
                            binding.head5,
                            binding.head4,
                            binding.head3,
                            binding.head2,
                            binding.head1,
                            binding.head0,
                        ).toList()

                        if (randomUsers.isNotEmpty()) {
                            // With three users A, B, C the loop gives head6 to head0 A, B, C, A,
                            // B, C, A and leaves the pool as B, C, A, so the transition listener
                            // continues the sequence. An empty pool skips the loop and leaves the
                            // heads as they were.
                            heads.forEach {
                                val head: User = randomUsers.removeAt(0)
                                randomUsers.add(head)
                                ImageLoader.load(
                                    head.avatar_url,
                                    it,
                                    dp2px(40f),
                                    dp2px(40f)
                                )
                                it.setName(head.nick_name)
                            }
                        }

                        binding.centerUserName.visibility = View.VISIBLE

                        // The centre label takes the name two list positions before
                        // firstHeaderIndex, wrapping: with firstHeaderIndex 0 that is (0 - 2 + 7)
                        // % 7 = 5, the head1 view. With an empty pool it still reads whatever name
                        // that view already holds.
                        val centerUserName =
                            heads[(firstHeaderIndex - 2 + heads.size) % heads.size].getName()
                        binding.centerUserName.text = centerUserName
                    }
                })
        )
    }

    /**
     * Cancels the pending match; callback runs only when resp.showCommonRspFailMsg() returns
     * false.
     */
    private fun sendCancelChatCallMatchReq(callback: () -> Unit) {
        addDisposableObserve(
            SocketApi.cancelMatch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {
                        if (!resp.showCommonRspFailMsg()) {
                            callback()
                        }
                    }
                })
        )
    }

    /**
     * Sends opt 5 for the shared chatCall and runs callback only if the response holds a
     * ChatCallRsp. With no call (id 0 or less) nothing is sent and callback never runs, so in that
     * case a connect timeout does not restart matching.
     */
    private fun sendCancelChatCallReq(callback: () -> Unit) {
        if (chatCall.id <= 0) return
        addDisposableObserve(
            CallRequestApi.sendCallAction(
                id = chatCall.id,
                chat_id = chatCall.chat_id,
                media = chatCall.media,
                opt = 5,
                subscriber_id = chatCall.subscriber_id
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {
                        val chatCallRsp = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                        if (chatCallRsp == null) {
                            ToastUtils.show(R.string.yiper_string_opt_fail)
                            return
                        }
                        callback()
                    }
                })
        )
    }

    /**
     * Records the send time before subscribing, so the 5-second resend check counts from the
     * attempt, not the reply. The default callback ignores the response, which is how the
     * transition listener's resends use it.
     */
    private fun sendChatCallMatchReq(callback: (SocketRsp) -> Unit = {}) {
        sendChatCallMatchReqTimeMillis = System.currentTimeMillis()
        addDisposableObserve(
            SocketApi.matchRequest(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {
                        callback(resp)
                    }
                })
        )
    }

    /**
     * Sends one call action and passes the parsed ChatCall to callback. A missing ChatCallRsp
     * shows the failure toast, while a response that does not convert to a ChatCall is dropped
     * without a message.
     */
    private fun sendChatCallReq(
        id: Long,
        chatId: Long,
        media: Int,
        opt: Int,
        subscriberId: Long,
        callback: (ChatCall) -> Unit = {},
    ) {
        addDisposableObserve(
            CallRequestApi.sendCallAction(
                id = id,
                chat_id = chatId,
                media = media,
                opt = opt,
                subscriber_id = subscriberId,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {
                        val chatCallRsp = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                        if (chatCallRsp == null) {
                            ToastUtils.show(R.string.yiper_string_opt_fail)
                            return
                        }
                        val chatCall = ChatCall.fromProtoObj(chatCallRsp.call) ?: return
                        callback(chatCall)
                    }
                })
        )
    }

    /**
     * Replaces any running countdown instead of stacking a second one. When 16 seconds pass
     * without startVideoChat or onPause disposing it, the view is told the close is a timeout and
     * the call is cancelled, after which matching starts over.
     */
    private fun startCountConnectTimer() {
        AppUtils.dispose(connectTimer)
        connectTimer = RxTimer.countDownSecond(16) {
            phoneCallView?.setCloseForCallTimeOut(true)
            AppUtils.dispose(connectTimer)
            ToastUtils.show(R.string.yiper_string_connecting_timeout)
            sendCancelChatCallReq {
                startMatch()
            }
        }
    }

    private fun startCountMatchingTimer(seconds: Int) {
        binding.matchState.visibility = View.VISIBLE
        binding.matchState.setText(R.string.yiper_string_match)
    }

    /**
     * Returns early when already matching with no call, so repeat calls from onResume, onCallEnd
     * or the one-shot CallManager callback send no duplicate request. Otherwise it stops the
     * connect timers, resets the shared call to id 0, resets the view and starts the carousel
     * before sending the request.
     */
    fun startMatch() {
        if (chatCall.id == 0L && state == STATE_MATCHING) {
            return
        }
        AppUtils.dispose(connectTimer)
        AppUtils.dispose(updateConnectingStateStrTimer)
        chatCall = ChatCall(0)
        phoneCallView?.reset()
        state = STATE_MATCHING
        binding.matchLayout.visibility = View.VISIBLE
        startMatchAnimation()

        // A response without ChatCallMatchRsp shows the server message or a generic failure but
        // keeps MATCHING, so the transition listener keeps resending. Code 0 shows the matching
        // text. Any other code shows its message and closes the screen with state INIT, so onPause
        // then sends no cancel.
        sendChatCallMatchReq { rsp ->
            val chatCallMatchRsp = rsp.getRsp(Club9Call.ChatCallMatchRsp::class.java)
            if (chatCallMatchRsp == null) {
                val commonRsp = rsp.commonRsp ?: run {
                    ToastUtils.show(R.string.yiper_string_opt_fail)
                    return@sendChatCallMatchReq
                }
                ToastUtils.showText(commonRsp.msg)
                return@sendChatCallMatchReq
            }

            if (chatCallMatchRsp.code == 0) {
                val match = ChatCallMatchRsp.fromProtoObj(chatCallMatchRsp)
                if (match == null) {
                    return@sendChatCallMatchReq
                }
                startCountMatchingTimer(match.waitCount)
            } else {
                ToastUtils.showText(
                    if (TextUtils.isEmpty(chatCallMatchRsp.msg))
                        getString(R.string.yiper_string_opt_failure)
                    else
                        chatCallMatchRsp.msg
                )

                state = STATE_INIT
                finish()
            }
        }
    }

    /**
     * Shows the carousel and hides the connecting views, then starts the first transition after
     * 500 ms; later loops come from the transition listener. A per-second counter shows one of
     * three waiting texts at 15 s, hides it at 20 s and then stops itself. Ticks that arrive
     * outside MATCHING do nothing.
     */
    private fun startMatchAnimation() {
        binding.rootView.visibility = View.VISIBLE
        binding.matchState.visibility = View.GONE
        binding.connectingInfo.visibility = View.GONE
        binding.matchUserName.visibility = View.GONE
        binding.rootView.postDelayed({
            binding.rootView.transitionToEnd()
        }, 500)

        AppUtils.dispose(matchTextTimer)
        matchTextTimer = RxTimer.countInSecond {
            if (state != STATE_MATCHING) {
                return@countInSecond
            }
            if (it == 15L) {
                val texts = listOf(
                    R.string.yiper_string_match_waiting_15s_text1,
                    R.string.yiper_string_match_waiting_15s_text2,
                    R.string.yiper_string_match_waiting_15s_text3,
                )
                binding.matchWaitingText.visibility = View.VISIBLE
                binding.matchWaitingText.setText(texts.random())
            } else if (it == 20L) {
                binding.matchWaitingText.visibility = View.GONE
                AppUtils.dispose(matchTextTimer)
            }
        }
        addDisposableObserve(matchTextTimer)
    }

    /**
     * Called by phoneCallView when video starts: the connect timeout no longer applies and the
     * match layer is hidden.
     */
    private fun startVideoChat() {
        state = STATE_CHATTING
        AppUtils.dispose(connectTimer)

        binding.matchLayout.visibility = View.GONE
    }

    /**
     * Jumps the carousel transition back to its start position.
     */
    private fun stopMatchAnimation() {
        binding.rootView.progress = 0f
    }
    /**
     * Cycles four connecting texts every 500 ms using the tick modulo 4: tick 5 gives step 1,
     * which shows connecting1, and a full cycle takes 2 s.
     */
    private fun updateConnectingStateStr() {
        AppUtils.dispose(updateConnectingStateStrTimer)
        updateConnectingStateStrTimer = RxTimer.interval(500L, TimeUnit.MILLISECONDS) {
            val step = it % 4
            if (step == 0L) {
                binding.matchState.setText(R.string.yiper_string_connecting)
            } else if (step == 1L) {
                binding.matchState.setText(R.string.yiper_string_connecting1)
            } else if (step == 2L) {
                binding.matchState.setText(R.string.yiper_string_connecting2)
            } else if (step == 3L) {
                binding.matchState.setText(R.string.yiper_string_connecting3)
            }
        }
    }


    /**
     * Shifts each head view one slot by reassigning its id: head_0 to head_1 and so on, with
     * head_6 wrapping to head_0. All scales are first reset to 1 and only the view moving into
     * head_3 is set to 1.5, so one enlarged view remains after each shift. MotionLayout
     * constraints are keyed by id, so rebuildScene has to follow.
     */
    private fun updateHeaderViewIds() {
        val heads = arrayOf(
            binding.head6,
            binding.head5,
            binding.head4,
            binding.head3,
            binding.head2,
            binding.head1,
            binding.head0,
        ).toList()
        heads.forEach { it.scaleX = 1f ;it.scaleY = 1f}
        heads.forEach {
            when (it.id) {
                R.id.head_0 -> {
                    it.setId(R.id.head_1)
                }

                R.id.head_1 -> {
                    it.setId(R.id.head_2)
                }

                R.id.head_2 -> {
                    it.setId(R.id.head_3)
                    it.scaleX = 1.5f
                    it.scaleY = 1.5f
                }

                R.id.head_3 -> {
                    it.setId(R.id.head_4)
                }

                R.id.head_4 -> {
                    it.setId(R.id.head_5)
                }

                R.id.head_5 -> {
                    it.setId(R.id.head_6)
                }

                R.id.head_6 -> {
                    it.setId(R.id.head_0)
                }
            }
        }
    }

    /**
     * Every close, including the finish() calls inside this class, ends with a fade.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * A normal call that is still connecting asks phoneCallView for confirmation before leaving.
     * While chatting, back is ignored. Every other case, including an induced call that is
     * connecting, leaves at once.
     */
    override fun onBackPressed() {
        when {
            !chatCall.is_induce && state == STATE_CONNECTING -> {
                phoneCallView?.confirmBack {
                    super.onBackPressed()
                }
            }
            state != STATE_CHATTING -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Only the close button id is handled: the call view is released first, and then the
     * back-press rules apply.
     */
    fun onClickClose(view: View) {
        when (view.id) {
            R.id.close -> {
                phoneCallView?.release()
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        YiperApplication.getInstance().refreshLoginState()
        // Setup and matching start only once both permissions are held. The check runs again after
        // each granted request, the first permission before the second; a denial asks no more.
        checkPermissionsThen(this) {
            state = STATE_CHECK_PERMISSION
            initView()
            startMatch()
        }

        // Drives the endless avatar carousel. Each transition start loads the next pool avatar
        // into one head and advances firstHeaderIndex. Each completion waits 1 s, shifts the head
        // ids and plays the transition again.
        binding.rootView.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {

                val heads = arrayOf(
                    binding.head6,
                    binding.head5,
                    binding.head4,
                    binding.head3,
                    binding.head2,
                    binding.head1,
                    binding.head0,
                ).toList()

                if (randomUsers.isNotEmpty()) {
                    val head = randomUsers.removeAt(0)
                    randomUsers.add(head)
                    // Reloads the view at firstHeaderIndex. The centre label reads three positions
                    // back: index 0 gives (0 - 3 + 7) % 7 = 4, the head2 view.
                    val headView: FCHeadImageView = heads[firstHeaderIndex]
                    ImageLoader.load(head.avatar_url, headView, dp2px(40f), dp2px(40f))
                    headView.setName(head.nick_name)

                    val centerUserName =
                        heads[(firstHeaderIndex - 3 + heads.size) % heads.size].getName()
                    binding.centerUserName.text = centerUserName
                }

                // Advances modulo 7 even with an empty pool, so the slot stays in step with the id
                // shift.
                firstHeaderIndex = (firstHeaderIndex + 1) % heads.size

                // 发送匹配请求
                if (state == STATE_MATCHING &&  System.currentTimeMillis() - sendChatCallMatchReqTimeMillis >= 5000) {
                    // Sends only while MATCHING and at least 5000 ms after the last send. If the
                    // previous request went out at t and a transition starts at t + 4 s, nothing
                    // is sent until a later start at or after t + 5 s.
                    sendChatCallMatchReq()
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The 1 s delay holds the finished carousel on screen, and the isFinishing check
                // ends the loop once the screen is closing.
                binding.rootView.postDelayed({
                    if(!isFinishing) {
                        //更新头像 id
                        updateHeaderViewIds()
                        binding.rootView.rebuildScene()
                        //恢复状态
                        binding.rootView.progress = 0f
                        //播放效果
                        binding.rootView.transitionToEnd()
                    }
                }, 1000)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        // Keeps the screen awake for the whole match and call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Runs whether or not permissions are held, so the carousel can be filled before matching
        // starts.
        requestAvatars()
    }

    override fun onDestroy() {
        super.onDestroy()
        phoneCallView?.destroy()
        // The resume-matching callback acts on this screen, so it goes with it.
        CallManager.setCallback(null)
        // Clears the global in-calling flag only while the stored session is still the one
        // readyToConnect set here, so a later screen that took the session keeps its flag.
        if(TextUtils.equals(YiperPhoneCallActivity.getCallingActivitySession(), activitySession)) {
            YiperPhoneCallActivity.setIsInCalling(false)
        }
    }

    /**
     * Acts on a match push only while matching with no call. A push in any other state, or a
     * second push after a call is stored, is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: ChatCallMatchPSH) {
        if (state == STATE_MATCHING && chatCall.id == 0L) {
            readyToConnect(event.call, event.match_user)
        }
    }

    /**
     * Timers stop while the screen is in the background. A pending match is cancelled and, once
     * the cancel succeeds, the state drops to CHECK_PERMISSION so onResume restarts it. A chat is
     * paused. A connecting call keeps its state and gets its timers back in onResume.
     */
    override fun onPause() {
        super.onPause()
        AppUtils.dispose(connectTimer)
        AppUtils.dispose(updateConnectingStateStrTimer)
        when (state) {
            STATE_MATCHING -> {
                sendCancelChatCallMatchReq {
                    phoneCallView?.pauseMatch()
                    state = STATE_CHECK_PERMISSION
                }
            }
            STATE_CHATTING -> {
                phoneCallView?.pause()
            }
        }
    }

    /**
     * Undoes what onPause stopped. MATCHING needs nothing here, because a match that is still
     * running was never cancelled. CHECK_PERMISSION at this point means matching was paused,
     * either by onPause or by an incoming call event.
     */
    override fun onResume() {
        super.onResume()

        when (state) {
            STATE_CHATTING -> {
                phoneCallView?.resume()
            }
            STATE_CHECK_PERMISSION -> {
                phoneCallView?.resumeMatch()
                startMatch()
            }
            // The timers that onPause stopped start again, so a connect still times out.
            STATE_CONNECTING -> {
                updateConnectingStateStr()
                if (!chatCall.is_induce) startCountConnectTimer()
            }
        }
    }

    /**
     * Responds only to the top_up view, whether it is clicked or called from readyToConnect, and
     * opens recharge for the shared call's from user.
     */
    fun onTopUp(view: View) {
        if (view.id != R.id.top_up) {
            return
        }
        YiperPromptRechargeActivity.start(this, chatCall.from)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: ChatCall) {
        if (!isAcFront) return
        if (event.is_induce) return
        val isFrom =
            event.from != YiperApplication.getInstance().userId
        when (state) {
            STATE_MATCHING -> {
                if (isFrom) {
                    if (event.status == 0) {
                        stopMatchAnimation()
                        binding.matchState.setText(R.string.yiper_string_pause)
                        phoneCallView?.pauseMatch()
                        sendCancelChatCallMatchReq {
                            state = STATE_CHECK_PERMISSION
                            // resume matching once, then clear the callback
                            CallManager.setCallback {
                                phoneCallView?.resumeMatch()
                                CallManager.setCallback(null)
                                startMatch()
                            }
                            super.onEventMainThread(event)
                        }
                    }
                }
            }
            STATE_CONNECTING, STATE_CHATTING -> {
                if (isFrom) {
                    if (event.status == 0) {
                        if (chatCall.id != event.id) {
                            sendChatCallReq(
                                id = event.id,
                                chatId = event.chat_id,
                                media = event.media,
                                opt = 2,
                                subscriberId = event.subscriber_id
                            )
                        }
                    }
                }
            }
            STATE_CHECK_PERMISSION -> {
                if (isFrom) {
                    if (event.status == 7) {
                        super.onEventMainThread(event)
                    }
                }
            }
        }
    }

    /**
     * Empty override, so the base class's handling of this event does not run on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: YiperEventRestartAc) {}

    companion object {
        private const val STATE_INIT = 0 //初始状态
        private const val STATE_CHECK_PERMISSION = 1 //检测权限
        private const val STATE_MATCHING = 2 //匹配中
        private const val STATE_CONNECTING = 3 //连接中
        private const val STATE_CHATTING = 4 //聊天中
        private const val TAG = "MatchActivity"
        /**
         * Shared by every instance in the process; id 0 means no call, and startMatch resets it to
         * that value.
         */
        private var chatCall = ChatCall(0)

        /**
         * Checks camera first, then microphone, and requests one at a time with request codes 1
         * and 2. Only the first result is read, and an empty result array counts as not granted.
         * onHaveAllPermission runs synchronously when both permissions are already held.
         */
        private fun checkPermissionsThen(activity: Activity, onHaveAllPermission: () -> Unit) {
            if (PermissionUtil.hasCameraPermission(activity) && PermissionUtil.hasMicrophonePermission(
                    activity
                )
            ) {
                onHaveAllPermission()
            } else {
                if (!PermissionUtil.hasCameraPermission(activity)) {
                    PermissionUtil.requestCameraPermission(activity, 1) { perms, status ->
                        if (status.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkPermissionsThen(activity, onHaveAllPermission)
                    }
                } else if (!PermissionUtil.hasMicrophonePermission(activity)) {
                    PermissionUtil.requestMicrophonePermission(activity, 2) { perms, status ->
                        if (status.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkPermissionsThen(activity, onHaveAllPermission)
                    }
                }
            }
        }

        /**
         * Starts the screen through UserNavigator and applies the centre fade; context must be an
         * Activity, because it is cast to one for the transition.
         */
        fun launch(context: Context) {
            UserNavigator.startIntent(context, Intent(context, YiperMatchActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.yiper_anim_fade_in_center,
                R.anim.yiper_anim_fade_out_center
            )
        }
        /**
         * Exposed as a static method for Java callers and does the same as launch.
         */
        @JvmStatic
        fun startMatchAc(context: Context) {
            launch(context)
        }
    }

}
