package com.norrevex.yiper

import android.os.Looper
import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.stub.StubServers
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.socket.TcpSocketManager
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Starts the stub servers for app tests and waits for the app's asynchronous work. */
abstract class AppTestSupport {
    init {
        StubServers.start()
    }

    @After
    fun closeSocket() {
        TcpSocketManager.disconnect()
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Logs a seed user in on the backend and stores the session, as a past login would have. */
    fun loginAs(account: String, password: String) =
        store(YiperApplication.getInstance().profileApi.loginWithPassword("+$account", password, "{}").blockingFirst())

    /** Logs in a new user of a new device: no coins and no coupons. */
    fun loginNewDevice() =
        store(YiperApplication.getInstance().profileApi.loginDevice("{\"device_id\":\"dev${System.nanoTime()}\"}").blockingFirst())

    private fun store(rsp: CommonRsp<CommonLoginData>) {
        YiperPreferences.saveMyUserInfo(rsp.data.user)
        YiperPreferences.setSession(rsp.data.session)
        YiperPreferences.setSecretKey(rsp.data.secret)
    }
}
