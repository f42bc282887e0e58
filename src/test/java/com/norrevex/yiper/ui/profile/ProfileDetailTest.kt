/*
 * Robolectric tests of the user detail screen, seen by a non-VIP and by a VIP. open logs in and
 * starts the main screen, then asks UserNavigator to open a user. It builds the detail activity
 * from the intent that call started and sets the detail field, so it must run before tapMedia or
 * next. tapMedia moves the header pager to a page and clicks that page's view. next waits for the
 * detail screen's next started intent and checks which activity it targets.
 */
package com.norrevex.yiper.ui.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.view.CommonEmptyView
import com.norrevex.yiper.ui.YiperPreviewActivity
import com.norrevex.yiper.ui.call.YiperPhoneCallActivity
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import me.nereo.multi_image_selector.bean.MISImageBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileDetailTest : AppTestSupport() {
    private lateinit var detail: YiperProfileDetailActivity

    /** Opens the user's detail the way the app's screens do, and waits for the backend's user. */
    private fun open(account: String, uid: Long) {
        loginAs(account, "pass1234")
        YiperApplication.getInstance().onLogin()
        val main = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        UserNavigator.openUserDetail(main, uid)
        // The detail is built from the very intent UserNavigator started on the main screen, so it
        // reads the extras the app itself passes.
        detail = Robolectric.buildActivity(YiperProfileDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("user detail") { detail.user != null }
    }

    private fun tapMedia(position: Int) {
        val pager = detail.findViewById<ViewPager2>(R.id.appbar_viewpager)!!
        // Passing false jumps straight to the page with no smooth-scroll animation to wait out.
        pager.setCurrentItem(position, false)
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. A page's holder
        // exists only once that page is bound, which is why the code waits before clicking.
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor("media $position") { pages.findViewHolderForAdapterPosition(position) != null }
        pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun next(screen: Class<*>): android.content.Intent {
        var intent: android.content.Intent? = null
        // nextStartedActivity takes the oldest intent not yet read and gives null when none is
        // left, so the wait ends on the first screen started since the last read.
        waitFor(screen.simpleName) { intent = shadowOf(detail).nextStartedActivity; intent != null }
        assertEquals(screen.name, intent!!.component?.className)
        return intent!!
    }

    /** J20: name, media header, gifts and feed; locked media and the call without coins lead to paying; the gifts open the gifts received (J39). */
    @Test
    fun userDetailForNonVip() {
        open("15550001", 20001)
        assertEquals("Lily", detail.findViewById<TextView>(R.id.profile_name)!!.text.toString())
        assertEquals(3, detail.findViewById<ViewPager2>(R.id.appbar_viewpager)!!.adapter!!.itemCount)
        waitFor("gifts") { detail.findViewById<RecyclerView>(R.id.gift_recyclerview)?.adapter?.itemCount == 3 }
        waitFor("feed") { detail.supportFragmentManager.findFragmentById(R.id.profile_feed) is ProfileFeedFragment }
        tapMedia(0)
        val preview = next(YiperPreviewActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val medias = preview.getSerializableExtra(YiperPreviewActivity.KEY_MEDIAS) as ArrayList<MISImageBean>
        // A non-VIP sees only the first of the three media unlocked. The other two reach the
        // preview marked locked.
        assertEquals(listOf(false, true, true), medias.map { it.locked })
        tapMedia(1)
        // Tapping a locked page opens the membership screen instead of the preview, carrying
        // fromType 3.
        assertEquals(3, next(GetMemberShipDialogActivity::class.java).getIntExtra("fromType", 0))
        detail.findViewById<View>(R.id.profile_call)!!.performClick()
        // Without enough coins, the call button leads to recharge for this user rather than to a
        // call.
        assertEquals(20001L, next(YiperPromptRechargeActivity::class.java).getLongExtra(YiperPromptRechargeActivity.KEY_UID, 0))
        detail.findViewById<View>(R.id.profile_message)!!.performClick()
        // Only the uid carried by the message button's intent is checked, not its target screen.
        assertEquals(20001L, shadowOf(detail).nextStartedActivity.getLongExtra("uid", 0))
        detail.findViewById<View>(R.id.profile_gifts_title)!!.performClick()
        assertEquals(20001L, next(YiperGiftReceivedActivity::class.java).getLongExtra("uid", 0))
    }

    /** J20: a VIP previews locked media and calls with enough coins; a user without gifts shows the empty view. */
    @Test
    fun userDetailForVip() {
        open("15550002", 20002)
        // When the gifts come back empty, an empty view is put into empty_container as its first
        // child, so the wait looks for it there.
        waitFor("no gifts") { detail.findViewById<View>(R.id.empty_container)!!.let { it is android.view.ViewGroup && it.getChildAt(0) is CommonEmptyView } }
        detail.findViewById<View>(R.id.profile_call)!!.performClick()
        // With enough coins, the same button starts the call screen, and next checks the target
        // class.
        next(YiperPhoneCallActivity::class.java)
        // The same VIP reopens the detail, this time for user 20001, whose page 1 is locked for a
        // non-VIP.
        open("15550002", 20001)
        tapMedia(1)
        // A VIP tapping locked page 1 gets the preview opened at that index instead of the
        // membership screen.
        assertEquals(1, next(YiperPreviewActivity::class.java).getIntExtra(YiperPreviewActivity.KEY_INDEX, -1))
    }
}
