package com.norrevex.yiper

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.FacebookSdk
import com.norrevex.base.BaseApplication
import com.norrevex.http.ApiClient
import com.norrevex.http.ProfileApi
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.base.ChatCallEventHandler
import com.norrevex.yiper.base.UrlConfig
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.AppConfig
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.ClientInfo
import com.norrevex.yiper.data.OnlineStatus
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventGetVipRecharge
import com.norrevex.yiper.data.event.YiperEventProfileUserInfoChanged
import com.norrevex.yiper.data.event.YiperEventVIPSuccess
import com.norrevex.yiper.push.PushManager
import com.norrevex.yiper.socket.SocketManager
import com.norrevex.yiper.ui.call.CallNavigator
import com.norrevex.yiper.ui.login.YiperLoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The app: the backend API, the event bus, the socket, the two preference stores (the app's, and
 * the logged-in user's) and the logged-in state.
 */
class YiperApplication : BaseApplication() {
    /** The socket's auth type; -1 while not authenticated. */
    var sessionMode = -1

    /** The call this app holds while it is not yet shown. */
    var pendingCall: ChatCall? = null
        private set

    var config: AppConfig? = null

    /** The app's event bus: screens, the socket and the call handler meet on it. */
    val bus = EventBus()

    /** Keeps the call state and answers the socket's auth and call events. */
    lateinit var callEventHandler: ChatCallEventHandler
        private set

    val clientInfo: ClientInfo by lazy { ClientInfo.create(this) }

    val profileApi: ProfileApi by lazy { ApiClient.create(UrlConfig.getApiUrl()) }

    val userId: Long
        get() = YiperPreferences.getMyUserInfo().uid

    private var cachedUser: User? = null

    /** The logged-in user as last fetched from the backend; the stored one until then. */
    val user: User
        get() = cachedUser ?: YiperPreferences.getMyUserInfo().also { cachedUser = it }

    val ucode: String
        get() = user.ucode

    private val onlineStatuses = HashMap<Long, OnlineStatus>()

    /** The last online status the socket reported for a user, if any. */
    fun getOnlineStatus(uid: Long): OnlineStatus? = onlineStatuses[uid]

    fun updateOnlineStatuses(statuses: List<OnlineStatus>) = statuses.forEach { onlineStatuses[it.uid] = it }

    override fun onCreate() {
        super.onCreate()
        app = this
        FacebookSdk.sdkInitialize(this)
        callEventHandler = ChatCallEventHandler()
        CallNavigator.watch(this)
        PushManager.init()
    }

    fun getUserPrefs(): SharedPreferences = getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = !YiperPreferences.getSession().isNullOrEmpty()

    fun updatePendingCall(call: ChatCall?) {
        pendingCall = call
    }

    /** Forgets the user, the session and the user's store, and opens the login screen. */
    fun logout() {
        YiperPreferences.clearMyUserInfo()
        cachedUser = null
        getUserPrefs().edit().clear().apply()
        YiperActivity.payOptions = null
        sessionMode = -1
        startActivity(Intent(this, YiperLoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** Fetches the logged-in user (and the app settings) from the backend and stores it; a user who turned VIP is announced. */
    fun loadUserInfo() {
        if (!isLoggedIn()) return
        loadConfig()
        profileApi.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<User>>() {
                override fun onSuccess(rsp: CommonRsp<User>) {
                    if (rsp.code == 0 && rsp.data != null) {
                        val turnedVip = rsp.data.isVip && !user.isVip
                        YiperPreferences.saveMyUserInfo(rsp.data)
                        cachedUser = rsp.data
                        bus.post(YiperEventProfileUserInfoChanged())
                        if (turnedVip) {
                            bus.post(YiperEventVIPSuccess())
                            bus.post(YiperEventGetVipRecharge())
                        }
                    }
                }
            })
    }

    fun syncUserInfoQuietly() = loadUserInfo()

    private fun loadConfig() {
        profileApi.getAppConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<AppConfig>>() {
                override fun onSuccess(rsp: CommonRsp<AppConfig>) {
                    if (rsp.code == 0 && rsp.data != null) {
                        config = rsp.data
                        bus.post(YiperEventProfileUserInfoChanged())
                    }
                }
            })
    }
    /** Brings the logged-in user (coins, VIP) up to date before something that depends on it. */
    fun refreshLoginState() = loadUserInfo()

    /** A login completed: the socket connects with the new session; the next screen checks the coupons once. */
    fun onLogin() {
        cachedUser = null
        YiperActivity.checkFreeVideoCard = true
        socketManager.connect()
    }

    fun disconnectSocket() = socketManager.disconnect()

    fun trackEventWithValue(name: String, value: Int) {
        Adjust.trackEvent(AdjustEvent(name).apply { addCallbackParameter("value", value.toString()) })
    }

    companion object {
        private lateinit var app: YiperApplication

        @JvmStatic
        var currentOrderId: String = ""

        @JvmStatic
        fun getInstance(): YiperApplication = app

        @JvmStatic
        fun getApp(): YiperApplication = app

        @JvmStatic
        fun getApplication(): YiperApplication = app

        val instance: YiperApplication
            @JvmName("instanceOf") get() = app

        val application: YiperApplication
            @JvmName("applicationOf") get() = app

        @JvmStatic
        fun getEventBus(): EventBus = app.bus

        val eventBus: EventBus
            @JvmName("eventBusOf") get() = app.bus

        @JvmStatic
        val appState = AppState()

        @JvmStatic
        val socketManager: SocketManager
            get() = SocketManager.getInstance()
    }
}

/** App-wide call state and account kind. */
class AppState {
    var isInCall = false
    var isSpecialAccount = false
}
