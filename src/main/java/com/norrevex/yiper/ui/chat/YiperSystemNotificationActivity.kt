package com.norrevex.yiper.ui.chat

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auvchat.proto.club9.Club9Object
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.Snap
import com.norrevex.yiper.data.UserSysnotify
import com.norrevex.yiper.data.event.YiperEventChatSnapUnreadCountChanged
import com.norrevex.yiper.databinding.YiperLayoutActivitySystemNotificationBinding
import com.norrevex.yiper.push.PushManager
import com.norrevex.yiper.ui.chat.adapter.ChatContentAdapter
import com.norrevex.util.KeyboardHelper
import com.norrevex.http.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YiperSystemNotificationActivity : YiperActivity() {

    private lateinit var binding: YiperLayoutActivitySystemNotificationBinding

    /**
     * 聊天管理类
     */
    lateinit var mChatManager: ChatManager
    lateinit var mChatContentAdapter: ChatContentAdapter

    private var funMoreFlag: Int = 0

    protected var onLayoutItemsChanged: (RecyclerView) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mChatManager = ChatManager()

        initViews()
        binding.toolbar.setNavigationOnClickListener { finish() }

        initChatList()
        loadData()
    }

    override fun startActivity(intent: Intent?) {
        if (intent == null) {
            return
        }
        // Link taps from text inside this screen arrive as ACTION_VIEW tagged with this package's
        // id. Only links whose host is "user-profile", or that carry no URI, are started; every
        // other such link is dropped. Intents from elsewhere pass through unchanged.
        if (intent.action == Intent.ACTION_VIEW && TextUtils.equals(
                intent.getStringExtra(Browser.EXTRA_APPLICATION_ID),
                packageName
            )
        ) {
            val uri = intent.data
            if (uri != null && !TextUtils.equals(uri.host, "user-profile")) {
                return
            }
            super.startActivity(intent)
        } else {
            super.startActivity(intent)
        }
    }

    private fun initChatList() {
        binding.recyclerView.layoutManager = ChatLinearLayoutManager(this)
        mChatContentAdapter = ChatContentAdapter(this, 0)
        mChatContentAdapter.setSendErrorListener {
            resendMessage(it)
        }
        // The snap leaves the adapter at once, before ChatManager deletes it. ChatManager's delete
        // listener may then call deleteSnap for the same snap.
        mChatContentAdapter.setOnDeleteSnap {
            mChatContentAdapter.deleteSnap(it)
            deleteMessage(it)
        }
        binding.recyclerView.adapter = mChatContentAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Extra bottom space under the last item
                if (parent.getChildAdapterPosition(view) == mChatContentAdapter.itemCount - 1) {
                    outRect.bottom = dp2px(20f)
                }
            }
        })

        binding.refreshLayout.setEnableLoadMore(false)
        // Load-more is switched off, so pulling down is the only paging gesture, and it fetches
        // older notifications rather than reloading the newest.
        binding.refreshLayout.setOnRefreshListener {
            loadMoreDatas()
        }

        initAreEditor()

        binding.funcLayoutVoice.setOnClickListener { voiceOrKeyboard(true) }
        // The voice progress bar counts from 0 to 60.
        binding.voiceProgressbar.max = 60
        binding.funcLayoutEmoji.setOnClickListener { emojiOrKeyboard(true) }
        binding.funcLayoutMoreImage.setOnClickListener { moreOrKeyboard(true) }
        // The cover is shown only while the soft keyboard is up. A tap on it closes an open panel,
        // or hides the keyboard when no panel is open.
        binding.editingCover.setOnClickListener {
            if (funMoreFlag != 0) {
                keyboardMode(false)
            } else {
                hideKeyboard(binding.editInput.windowToken)
            }
        }

        KeyboardHelper.observeSoftInput(this) { visible ->
            if (visible) {
                moveToBottom()
                binding.editingCover.visibility = View.VISIBLE
            } else {
                binding.editingCover.visibility = View.GONE
            }
        }

        initChatGifViews()
    }

    private fun initChatGifViews() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.chatEmojiLayout.layoutManager = manager
    }

    private fun initAreEditor() {
        binding.editInput.setTextSize(16f)
        binding.editInput.setTextColor(getColor(R.color.yiper_color_1A1A1A))
        binding.editInput.setHintTextColor(getColor(R.color.yiper_color_B7B7B7))
        binding.editInput.setPadding(0, 0, 0, 0)
        binding.editInput.setBackgroundResource(0)
        binding.editInput.isCursorVisible = true
    }

    private fun emojiOrKeyboard(showKeyboard: Boolean) {
        // The emoji toggle treats flag 1 as a return to the keyboard and flag 2 as a switch to
        // emoji. moreOrKeyboard mirrors this with 1 and 2 swapped; 0 opens the panel from nothing.
        when (funMoreFlag) {
            0 -> {
                emojiMode()
            }
            1 -> {
                keyboardMode(showKeyboard)
            }
            2 -> {
                onEmojiMode()
            }
        }
    }

    private fun moreOrKeyboard(showKeyboard: Boolean) {
        when (funMoreFlag) {
            0 -> {
                moreMode()
            }
            1 -> {
                onMoreMode()
            }
            2 -> {
                keyboardMode(showKeyboard)
            }
        }
    }

    private fun voiceOrKeyboard(showKeyboard: Boolean) {
        // Entering voice mode first leaves flag-1 panel mode and hides the keyboard. The progress
        // bar restarts at 0 each time. Pressing again while voiceTitle shows returns to the
        // keyboard.
        if (binding.voiceTitle.visibility != View.VISIBLE) {
            if (funMoreFlag == 1) {
                keyboardMode(false)
            }
            hideKeyboard(binding.editInput.windowToken)
            binding.editInput.visibility = View.INVISIBLE
            binding.voiceProgressbar.visibility = View.VISIBLE
            binding.voiceProgressbar.progress = 0
            binding.voiceTitle.visibility = View.VISIBLE
        } else {
            keyboardMode(showKeyboard)
        }
    }

    private fun moreMode() {
        if (binding.voiceTitle.visibility == View.VISIBLE) {
            keyboardMode(false)
        }
        hideKeyboard(binding.editInput.windowToken)

        // The panel grows from 0 to 160dp over 200 ms. ValueAnimator's last frame equals the end
        // value, so onMoreMode runs once, when the panel is fully open.
        val height = dp2px(160f)
        val valueAnimator = ValueAnimator.ofInt(0, height)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener { animation ->
            val panelHeight = animation.animatedValue as Int
            binding.funcLayoutMoreLayout.layoutParams.height = panelHeight
            binding.funcLayoutMoreLayout.requestLayout()
            if (panelHeight == height) {
                onMoreMode()
            }
        }
        valueAnimator.start()
    }

    private fun onMoreMode() {
    }

    private fun keyboardMode(showKeyboard: Boolean) {
    }

    fun onEmojiMode() {
    }

    private fun emojiMode() {
        if (binding.voiceTitle.visibility == View.VISIBLE) {
            keyboardMode(false)
        }
        hideKeyboard(binding.editInput.windowToken)

        // Same 0 to 160dp growth as moreMode, with onEmojiMode run on the final frame.
        val height = dp2px(160f)
        val valueAnimator = ValueAnimator.ofInt(0, height)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener { animation ->
            val panelHeight = animation.animatedValue as Int
            binding.funcLayoutMoreLayout.layoutParams.height = panelHeight
            binding.funcLayoutMoreLayout.requestLayout()
            if (panelHeight == height) {
                onEmojiMode()
            }
        }
        valueAnimator.start()
    }

    private fun initListener() {
        // A message being sent is shown at once, and the list scrolls to it as the last item.
        mChatManager.addOnSendingListener { snap ->
            mChatContentAdapter.addSendingSnap(snap)
            moveToPosition(mChatContentAdapter.itemCount - 1)
        }

        // The temporary send id is swapped for the server snap id once known. A failure marks the
        // row by its send id.
        mChatManager.addOnSnapIdUpdatedListener { _, sendId, snapId ->
            mChatContentAdapter.updateSnapId(sendId, snapId)
        }

        mChatManager.addOnSendFailListener { _, sendId ->
            mChatContentAdapter.updateFailSnapId(sendId)
        }

        mChatManager.addOnDeleteListener { snap ->
            mChatContentAdapter.deleteSnap(snap)
        }
    }

    private fun resendMessage(snap: Snap) {
        mChatManager.resend(snap)
    }

    private fun deleteMessage(snap: Snap) {
        mChatManager.delete(snap)
    }

    /**
     * Runs on the main thread because loadNewsData changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sysNotify: Club9Object.SysNotify) {
        loadNewsData()
    }

    private fun initViews() {
        initAreEditor()
        initListener()
    }

    private fun loadData() {
        YiperApplication.getInstance().profileApi
            .getSysNotifies(FIRST_PAGE, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                override fun onNext(t: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                    t.data.records?.let {
                        val list = convertSnaps(it)
                        mChatContentAdapter.refreshDataList(list)
                    }
                    // has_more decides whether pull-down stays enabled, so older pages stop being
                    // requested once the server reports none left.
                    binding.refreshLayout.setEnableRefresh(t.data.has_more)
                }

                // Runs after success or failure. An empty adapter shows the empty view; otherwise
                // the list jumps to the newest item.
                override fun onEnd() {
                    super.onEnd()
                    binding.refreshLayout.finishLoadMore()
                    dismissLoadingDlg()

                    if (mChatContentAdapter.itemCount == 0) {
                        showCommonEmptyView(
                            binding.noDataFrame,
                            R.drawable.yiper_drawable_ic_empty_common,
                            getString(R.string.yiper_string_no_notify)
                        )
                    } else {
                        // A list filled after the empty view showed (a push) hides it again.
                        hideCommonEmptyView()
                        moveToBottom()
                    }
                }
            })
            .let { addDisposableObserve(it) }
    }

    private fun loadMoreDatas() {
        if (mChatContentAdapter.isEmpty()) {
            return
        }

        // idx is where firstSnapId sits in dataList before the older page arrives, and stays -1 if
        // it is not found. The list only scrolls to it when idx is above 0.
        val headId = mChatContentAdapter.firstSnapId
        var idx = -1
        var nextIndex = 0
        for (data in mChatContentAdapter.dataList) {
            if (headId != null && data.id == headId) {
                idx = nextIndex
                break
            }
            nextIndex++
        }

        YiperApplication.getInstance().profileApi
            .getOlderSysNotifies(headId!!, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                override fun onNext(t: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                    t.data.records?.let {
                        val list = convertSnaps(it)
                        mChatContentAdapter.appendDataList(list)
                        if (idx > 0) {
                            moveToPosition(idx)
                        }
                    }

                    binding.refreshLayout.setEnableRefresh(t.data.has_more)
                }

                // Only the pull-down indicator is finished here, since older pages are only
                // requested by refresh.
                override fun onEnd() {
                    super.onEnd()
                    binding.refreshLayout.finishRefresh()
                    dismissLoadingDlg()
                }
            })
            .let { addDisposableObserve(it) }
    }

    private fun loadNewsData() {
        // With nothing loaded there is no lastSnapId to ask for newer items from, so a full
        // first-page load runs instead.
        if (mChatContentAdapter.isEmpty()) {
            loadData()
            return
        }

        val lastId = mChatContentAdapter.lastSnapId
        YiperApplication.getInstance().profileApi
            .getNewerSysNotifies(lastId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                override fun onNext(t: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                    t.data.records?.let {
                        val list = convertSnaps(it)
                        mChatContentAdapter.appendDataList(list)
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    binding.refreshLayout.finishLoadMore()
                    dismissLoadingDlg()

                    if (mChatContentAdapter.itemCount == 0) {
                        showCommonEmptyView(
                            binding.noDataFrame,
                            R.drawable.yiper_drawable_ic_empty_common,
                            getString(R.string.yiper_string_no_notify)
                        )
                    } else {
                        moveToBottom()
                    }
                }
            })
            .let { addDisposableObserve(it) }
    }

    /**
     * An empty input gives a new empty list. Otherwise records are converted one by one and keep
     * their order.
     */
    private fun convertSnaps(list: List<UserSysnotify>): List<Snap> {
        return list
            .run {
                val result = ArrayList<Snap>()
                if (isEmpty()) {
                    return result
                }

                for (record in list) {
                    result.add(record.toSnap())
                }
                result
            }
    }

    override fun finish() {
        super.finish()
        // Unsent text is saved as a draft and then the input is cleared. An empty input leaves any
        // earlier draft as it is.
        val content = binding.editInput.text.toString()
        if (!TextUtils.isEmpty(content)) {
            YiperPreferences.setSystemNotifyImDraft(content)
            binding.editInput.setText("")
        }

        // Leaving the screen counts every notification as read.
        YiperPreferences.clearSysNotifyUnreadCount()
        YiperApplication.getEventBus()
            .post(YiperEventChatSnapUnreadCountChanged())
    }

    override fun onResume() {
        super.onResume()
        PushManager.cancelNotification(PushManager.TYPE_SYS_NOTIFY)
    }

    fun moveToPosition(position: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

    fun moveToBottom() {
        (binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(mChatContentAdapter.itemCount - 1, 0)
    }

    private fun sendTextMessage(content: String) {
        mChatManager.sendMessage(ChatMessageSender.TYPE_TEXT, content)
    }

    companion object {

        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 20
    }

    inner class ChatLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

        /**
         * Forwards every item change to onLayoutItemsChanged, which does nothing unless replaced.
         */
        override fun onItemsChanged(recyclerView: RecyclerView) {
            super.onItemsChanged(recyclerView)
            onLayoutItemsChanged(recyclerView)
        }
    }
}
