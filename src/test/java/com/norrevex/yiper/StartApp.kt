package com.norrevex.yiper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.norrevex.yiper.ui.login.YiperUserLoginPageActivity
import android.view.ViewGroup
import android.widget.TextView
import com.norrevex.stub.StubServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stub servers and the app from its launcher under
 * Robolectric, follows the
 * screens it opens, prints the screen that shows with its visible texts and writes its picture to
 * target/start-screen.png; then logs the seed user in and does the same for the main screen
 * (target/start-main.png). Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServers.start()
        var activity: Activity = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        var next: Intent? = shadowOf(activity).nextStartedActivity
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            next = shadowOf(activity).nextStartedActivity
        }
        show(activity, "target/start-screen.png")
        // Then the seed user logs in with account and password, as a user would.
        activity.findViewById<View>(R.id.other_login_view)!!.performClick()
        val page = Robolectric.buildActivity(YiperUserLoginPageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        page.findViewById<EditText>(R.id.account_view)!!.setText("15550001")
        page.findViewById<EditText>(R.id.password_view)!!.setText("pass1234")
        page.findViewById<View>(R.id.login_lay)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        val main = Robolectric.buildActivity(YiperMainActivity::class.java, next).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        show(main, "target/start-main.png")
    }

    private fun show(activity: Activity, file: String) {
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
