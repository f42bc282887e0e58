package com.norrevex.yiper

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.stub.StubServers
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.socket.TcpSocketManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /** Runs the main looper with its clock going, so the refresh layout's animations play out, until it has closed again and the condition holds. */
    fun waitClosed(layout: RefreshLayout, what: String, condition: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        layout.state == RefreshState.None && condition()
    }

    /** Drags a finger down the view from its top by the distance in pixels, as a person pulls a list to refresh it. */
    fun View.drag(distance: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, action, width / 2f, 10 + distance * step / 10, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }

    /** Logs a seed user in on the backend and stores the session, as a past login would have. */
    fun loginAs(account: String, password: String) =
        store(YiperApplication.getInstance().profileApi.loginWithPassword("+$account", password, "{}").blockingFirst())

    /** Logs in a new user of a new device: no coins, no coupons, no VIP. */
    fun loginNewDevice() =
        store(YiperApplication.getInstance().profileApi.loginDevice("{\"device_id\":\"dev${System.nanoTime()}\"}").blockingFirst())

    fun store(rsp: CommonRsp<CommonLoginData>): Long {
        YiperPreferences.saveMyUserInfo(rsp.data.user)
        YiperPreferences.setSession(rsp.data.session)
        YiperPreferences.setSecretKey(rsp.data.secret)
        return rsp.data.user.uid
    }
}
