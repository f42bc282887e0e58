package com.norrevex.yiper.ui.pay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.stub.BackendServer
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.CoinChargeData
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pay tests: a fresh user when state must not leak, started screens, list rows. */
abstract class PayTestSupport : AppTestSupport() {
    val backend: BackendServer get() = StubServers.backend()

    /** The screens' shared pay state outlives a test; each test starts and leaves it empty. */
    @Before
    @After
    fun clearPayState() {
        YiperActivity.payOptions = null
        YiperActivity.checkFreeVideoCard = false
        YiperActivity.rechargeFromType = -1
    }

    /** Signs a new user in (a first Google sign-in with this token makes one); returns the uid. */
    fun loginNew(token: String): Long = store(YiperApplication.getInstance().profileApi.loginThirdParty(1, 5, token, "{}").blockingFirst())

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the next started screen and checks its class. */
    fun waitForStart(cls: Class<*>): Intent {
        var next: Intent? = null
        waitFor(cls.simpleName) { next = nextStarted(); next != null }
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    /** Waits for the pay handler and checks the package and source it was given. */
    fun assertPayHandler(packageId: Int, fromType: Int): Intent {
        val intent = waitForStart(YiperPayHandlerActivity::class.java)
        assertEquals(packageId, intent.getParcelableExtra<CoinChargeData>("coinChargeData")!!.id)
        assertEquals(fromType, intent.getIntExtra("fromType", -1))
        return intent
    }

    /** Lays the list out and returns the row at the position. */
    fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    inline fun <reified T : View> Dialog.view(id: Int): T = findViewById<T>(id)!!

    inline fun <reified T : View> View.view(id: Int): T = findViewById<T>(id)!!
}
