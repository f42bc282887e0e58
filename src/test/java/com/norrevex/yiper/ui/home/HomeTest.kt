/*
 * Drives the home screen's HostFragment on a real main activity under Robolectric, logging in
 * through HomeTestSupport.show and then polling with waitFor until the views match what the
 * StubServers backend returns. The host field holds the shown HostFragment. page() reads whichever
 * child fragment currently sits in fragment_content, so grid() and refresh() always follow the
 * page now shown rather than a cached one. Tests steer the backend (region limit, extra anchors,
 * online status, paid orders, likes) before or during a run, and put the region limit and online
 * status back in finally blocks. Each click is checked by popping the next started intent through
 * started.
 */
package com.norrevex.yiper.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norrevex.stub.StubServers
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.view.CommonEmptyView
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.ui.home.fragment.DiscoverFragment
import com.norrevex.yiper.ui.home.fragment.HostFragment
import com.norrevex.yiper.ui.home.fragment.LikedFragment
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.norrevex.yiper.ui.promotion.YiperPromptRechargeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeTestSupport() {
    /**
     * Set by home and reassigned directly in oneOrNoRegion; find reads from it, so it must point
     * at the fragment now on screen before any lookup.
     */
    private lateinit var host: HostFragment

    /**
     * A null account logs in as a new device, as show does, and each call builds a new main
     * activity and replaces both main and host.
     */
    private fun home(account: String?) {
        host = show(account, HostFragment())
    }

    /**
     * The !! makes a missing id fail on the spot with a NullPointerException instead of passing a
     * null into the assertions.
     */
    private fun <T : View> find(id: Int): T = host.requireView().findViewById(id)!!

    /**
     * Returns null until the child fragment has been committed, which is why the waits check
     * page()?.view before calling grid().
     */
    private fun page() = host.childFragmentManager.findFragmentById(R.id.fragment_content)

    /**
     * Throws if the page or its view is not there yet, so it is only called after a wait has seen
     * the view.
     */
    private fun grid(): RecyclerView = page()!!.requireView().findViewById(R.id.recycler_view)!!

    /**
     * Same precondition as grid(); the layout belongs to the shown page, so after a tab switch it
     * is a different object.
     */
    private fun refresh(): SmartRefreshLayout = page()!!.requireView().findViewById(R.id.refresh_layout)!!

    /**
     * Compares whole lists, so order counts: a grid holding Emma then Lily would not satisfy
     * waitForNames("Lily", "Emma").
     */
    private fun waitForNames(vararg expected: String) = waitFor("anchors ${expected.toList()}") {
        page()?.view != null && names(grid()) == expected.toList()
    }

    /**
     * Needs a home already shown. Waiting for more than one region matters too: with a single
     * region, clicking the bar leaves region_group hidden, as oneOrNoRegion checks.
     */
    private fun pickRegion(name: String) {
        // The first region's anchors come first, so that they cannot arrive after the picked region's.
        waitFor("regions") { find<RecyclerView>(R.id.region_content).adapter?.itemCount ?: 0 > 1 && page()?.view != null && names(grid()).isNotEmpty() }
        // Opening the bar is synchronous, so the group's visibility can be asserted straight after
        // the click.
        find<View>(R.id.region_lay).performClick()
        assertEquals(View.VISIBLE, find<View>(R.id.region_group).visibility)
        // Rows of the region list may bind after the group turns visible, so this polls until a
        // TextView with the name exists; its parent, the row, takes the click.
        waitFor("row $name") { find<View>(R.id.region_content).withText(name) != null }
        (find<View>(R.id.region_content).withText(name)!!.parent as View).performClick()
        // The title and the closed group are both checked at once, so picking a row must update
        // them in the click itself.
        assertEquals(name, find<TextView>(R.id.region_title).text.toString())
        assertEquals(View.GONE, find<View>(R.id.region_group).visibility)
    }

    /** J12: the title tabs swap discover and following; the region bar belongs to discover. */
    @Test
    fun titleTabsSwapDiscoverAndFollowing() {
        // The account 15550001 is the non-VIP user in these tests, with United States as its own
        // region.
        home("15550001")
        // A non-empty region title shows the regions have loaded, so the later check on region_lay
        // is not racing the first load.
        waitFor("discover and its regions") { page() is DiscoverFragment && find<TextView>(R.id.region_title).text.isNotEmpty() }
        find<View>(R.id.indicator).withText("Following")!!.performClick()
        waitFor("following") { page() is LikedFragment }
        // The region bar hides while Following is shown and reappears with Discover.
        assertEquals(View.GONE, find<View>(R.id.region_lay).visibility)
        find<View>(R.id.indicator).withText("Discover")!!.performClick()
        waitFor("discover again") { page() is DiscoverFragment }
        assertEquals(View.VISIBLE, find<View>(R.id.region_lay).visibility)
    }

    /** J13 + J14: regions come from the backend, own region first; picking one reloads its anchors. */
    @Test
    fun regionsLoadAndPickingOneReloadsTheAnchors() {
        home("15550001")
        // The own region is listed first, so it is the title shown before any pick.
        waitFor("own region") { find<TextView>(R.id.region_title).text.toString() == "United States" }
        waitForNames("Lily", "Emma")
        // Five regions in the list: United States, Brazil, India, Philippines and Indonesia are
        // the ones these tests pick or see.
        assertEquals(5, find<RecyclerView>(R.id.region_content).adapter!!.itemCount)
        // Brazil's list holds only Ana, so waiting for exactly that list proves the grid was
        // reloaded and not appended to.
        pickRegion("Brazil")
        waitForNames("Ana")
    }

    /** J13: one region opens no picker; no region hides the bar and lists the user's own region. */
    @Test
    fun oneOrNoRegion() {
        val backend = StubServers.backend()
        // The finally block runs even if an assertion fails, so the limit set here does not leak
        // into other tests.
        try {
            backend.limitRegions(1)
            home("15550001")
            waitFor("one region") { find<TextView>(R.id.region_title).text.toString() == "United States" }
            // With one region the click opens no picker, so region_group stays gone.
            find<View>(R.id.region_lay).performClick()
            assertEquals(View.GONE, find<View>(R.id.region_group).visibility)
            backend.limitRegions(0)
            // A new HostFragment is needed so that regions are requested again under the zero
            // limit; host is reassigned because find reads it.
            host = HostFragment()
            // Reuses the existing main activity and login; commitNow makes the page available
            // before the wait below.
            main.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).commitNow()
            // With no regions the anchors still load, and they are the same two as for the user's
            // own region.
            waitForNames("Lily", "Emma")
            assertEquals(View.GONE, find<View>(R.id.region_lay).visibility)
        } finally {
            backend.limitRegions(-1)
        }
    }

    /** J14: cards open the user detail; the call button opens it for a call from the list. */
    @Test
    fun cardAndCallButtonOpenUserDetail() {
        home("15550001")
        waitForNames("Lily", "Emma")
        grid().row(0).performClick()
        // Lily's card carries uid 20001; getLongExtra defaults to 0, so a missing extra fails the
        // check.
        assertEquals(20001L, started(main, YiperProfileDetailActivity::class.java).getLongExtra("uid", 0))
        // The call button sits inside row 1, Emma, whose uid is 20002.
        grid().row(1).findViewById<View>(R.id.oncall_lay)!!.performClick()
        val detail = started(main, YiperProfileDetailActivity::class.java)
        assertEquals(20002L, detail.getLongExtra("uid", 0))
        // The default of 0 means only a button that sets from to 1 passes.
        assertEquals(1, detail.getIntExtra("from", 0))
    }

    /** J14: a VIP-only region shows a non-VIP the hint and locked cards; a VIP sees open cards. */
    @Test
    fun vipOnlyRegionLockedAndUnlocked() {
        home("15550001")
        waitForNames("Lily", "Emma")
        // The own region is not VIP-only, so the hint stays hidden there.
        assertEquals(View.GONE, find<View>(R.id.can_vip_lay).visibility)
        pickRegion("India")
        waitForNames("Priya")
        assertEquals(View.VISIBLE, find<View>(R.id.can_vip_lay).visibility)
        // Tapping a locked card's overlay opens the membership dialog with fromType 11.
        grid().row(0).findViewById<View>(R.id.function_vip_bg)!!.performClick()
        assertEquals(11, started(main, GetMemberShipDialogActivity::class.java).getIntExtra("fromType", 0))
        find<View>(R.id.can_vip_lay).performClick()
        // started only asserts the class here: the hint bar opens the same dialog.
        started(main, GetMemberShipDialogActivity::class.java)

        // A second home logs in 15550002, the VIP account, on a new main activity, so nothing from
        // the non-VIP run remains.
        home("15550002")
        pickRegion("India")
        waitForNames("Priya")
        assertEquals(View.GONE, find<View>(R.id.can_vip_lay).visibility)
        // For a VIP the card shows its call button and no lock overlay.
        assertEquals(View.VISIBLE, grid().row(0).findViewById<View>(R.id.oncall_lay)!!.visibility)
        assertEquals(View.GONE, grid().row(0).findViewById<View>(R.id.function_vip_bg)!!.visibility)
    }

    /** VIP success: a VIP order paid and checked opens the locked VIP-only region without a restart. */
    @Test
    fun paidVipOrderUnlocksRegion() {
        // A new-device user has no VIP, so India starts locked.
        home(null)
        pickRegion("India")
        waitForNames("Priya")
        assertEquals(View.VISIBLE, find<View>(R.id.can_vip_lay).visibility)
        // The pay screen is built on its own with the VIP charge data and the region source,
        // without being opened from the home screen.
        val pay = Robolectric.buildActivity(YiperPayHandlerActivity::class.java, Intent(main, YiperPayHandlerActivity::class.java)
            .putExtra("coinChargeData", CoinChargeData(id = 11, name = "VIP 7 days")).putExtra("fromType", YiperPayHandlerActivity.FROM_REGION)).setup()
        val modes = pay.get().findViewById<RecyclerView>(R.id.recharge_recyclerview)!!
        waitFor("pay modes") { modes.adapter!!.itemCount > 0 }
        // Picks the last listed pay mode, then pay_lay places the order.
        modes.row(modes.adapter!!.itemCount - 1).performClick()
        pay.get().findViewById<View>(R.id.pay_lay)!!.performClick()
        // nextStartedActivity pops one intent per call, so this polls until the popped intent is
        // the H5 pay page.
        waitFor("pay page") { shadowOf(pay.get()).nextStartedActivity?.component?.className == H5PageAc::class.java.name }
        // YiperApplication.currentOrderId is read after the order was placed; markOrderPaid
        // returning true shows the backend knew that id.
        assertTrue(StubServers.backend().markOrderPaid(YiperApplication.currentOrderId))
        // Pausing and resuming the pay screen is what makes it check the order again; the test
        // then expects the home page to unlock with no new host.
        pay.pause().resume()
        waitFor("region unlocked") { find<View>(R.id.can_vip_lay).visibility == View.GONE }
        // The first card now shows its call button, so the card list was rebuilt for the VIP
        // state.
        assertEquals(View.VISIBLE, grid().row(0).findViewById<View>(R.id.oncall_lay)!!.visibility)
    }

    /** J14: 20 anchors a page until has_more is false; refresh starts over; an empty region shows the empty view. */
    @Test
    fun pagesRefreshAndEmptyRegion() {
        // 25 added Philippine anchors make two pages at 20 a page: 20, then 5 more.
        StubServers.backend().addAnchors("PH", 25)
        home("15550001")
        waitForNames("Lily", "Emma")
        pickRegion("Philippines")
        waitFor("first page") { names(grid()).size == 20 }
        // autoLoadMore returns true only when it actually starts a load.
        assertTrue(refresh().autoLoadMore())
        // waitClosed waits for the layout to finish as well as for the count, so the next
        // autoLoadMore does not hit a busy layout.
        waitClosed(refresh(), "last page") { names(grid()).size == 25 }
        // After 25 of 25 the layout refuses to load more, so autoLoadMore returns false.
        assertFalse(refresh().autoLoadMore())
        assertTrue(refresh().autoRefresh())
        // A refresh goes back to the first 20 and does not keep the 25.
        waitClosed(refresh(), "refreshed") { names(grid()).size == 20 }
        // Load more works again after the refresh, since the last-page state was reset.
        assertTrue(refresh().autoLoadMore())
        waitClosed(refresh(), "last page again") { names(grid()).size == 25 }
        pickRegion("Indonesia")
        // Indonesia has no anchors, so the page puts a CommonEmptyView into empty_container.
        waitFor("empty view") { page()!!.requireView().findViewById<ViewGroup>(R.id.empty_container)!!.getChildAt(0) is CommonEmptyView }
        assertEquals(0, grid().adapter!!.itemCount)
        // An empty region leaves nothing to load more.
        assertFalse(refresh().autoLoadMore())
    }

    /** J15: BANNER_LIST gives the banners with a dot each; a tap opens a page, the recharge screen or a screen by name. */
    @Test
    fun bannersWithDotsOpenTheirTargets() {
        home("15550001")
        val discover = { page()!!.requireView() }
        // banner_layout turns visible only once the banner list has arrived.
        waitFor("banners") { page()?.view != null && discover().findViewById<View>(R.id.banner_layout)!!.visibility == View.VISIBLE }
        // One dot per banner: three banners, three dots.
        assertEquals(3, discover().findViewById<ViewGroup>(R.id.indicator_container)!!.childCount)
        val pager = discover().findViewById<ViewPager>(R.id.view_pager)!!
        // Banner image URLs and the page URL are built on the backend's local port, so the
        // expected strings are built the same way.
        val base = StubServers.backend().let { "http://127.0.0.1:${it.port}/" }
        // setCurrentItem without smooth scroll, then idling the main looper, lets the pager lay
        // out the page; the child to click is found by its image tag, not by child index.
        fun tap(index: Int) {
            pager.setCurrentItem(index, false)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Banner index 0 has image banner1.png, index 1 banner2.png, and so on.
            val url = "${base}img/banner${index + 1}.png"
            (0 until pager.childCount).map { pager.getChildAt(it) }
                .first { it.findViewById<ImageView>(R.id.image_view)!!.tag == url }.performClick()
        }
        tap(0)
        // The first banner opens its page URL in H5PageAc.
        assertEquals("${base}page/feature", started(main, H5PageAc::class.java).getStringExtra(H5PageAc.KEY_URL))
        tap(1)
        // The second opens the recharge screen with KEY_FROM 16.
        assertEquals(16, started(main, YiperPromptRechargeActivity::class.java).getIntExtra(YiperPromptRechargeActivity.KEY_FROM, 0))
        tap(2)
        val next = shadowOf(main).nextStartedActivity
        // The third opens a screen by class name; if the intent has no component, its data string
        // is compared instead.
        assertEquals("com.norrevex.yiper.ui.profile.YiperGetVipActivity", next.component?.className ?: next.dataString)
    }

    /** J16: the visible anchors' status comes over the socket; the dots redraw when it changes. */
    @Test
    fun onlineDotsFollowTheSocketServer() {
        val backend = StubServers.backend()
        home("15550001")
        waitForNames("Lily", "Emma")
        // Drawables are compared by their constant state, because the ImageView holds a different
        // instance than getDrawable returns.
        fun dot(position: Int, icon: Int) = grid().row(position).findViewById<ImageView>(R.id.online_view)!!.drawable?.constantState ==
            main.getDrawable(icon)!!.constantState
        // Lily starts online and Emma busy.
        waitFor("online and busy") { dot(0, R.drawable.yiper_drawable_adapter_online_icon) && dot(1, R.drawable.yiper_drawable_adapter_busy_icon) }
        try {
            // Lily goes offline on the backend; nothing on screen changes until the page asks
            // again.
            backend.setOnline(20001, false, false)
            // Pausing and resuming the main activity makes the page ask again for the visible
            // anchors' status.
            controller.pause().resume()
            waitFor("offline") { dot(0, R.drawable.yiper_drawable_adapter_offline_icon) }
        } finally {
            // Restores Lily's online status even if the wait failed.
            backend.setOnline(20001, true, false)
        }
    }

    /** J17: following lists the liked users; a tap opens the profile. */
    @Test
    fun followingListsLikedUsers() {
        home("15550001")
        find<View>(R.id.indicator).withText("Following")!!.performClick()
        // For 15550001 the liked users are Lily and Priya, in that order.
        waitFor("liked") { page() is LikedFragment && page()?.view != null && names(grid()) == listOf("Lily", "Priya") }
        grid().row(1).performClick()
        // Row 1 is Priya, whose uid is 20003.
        assertEquals(20003L, started(main, YiperProfileDetailActivity::class.java).getLongExtra("uid", 0))
    }

    /** J17: liked users come 20 a page until the last; a refresh starts over; each resume reloads the first page and can load more again. */
    @Test
    fun followingPagesAndReloadsOnResume() {
        val backend = StubServers.backend()
        // Each of the 21 new anchors gets a like from user 10002; with the one like it already
        // has, the list is 22 long: 20, then 2.
        backend.addAnchors("ZZ", 21).forEach { backend.like(10002, it) }
        home("15550002")
        find<View>(R.id.indicator).withText("Following")!!.performClick()
        waitFor("first page") { page() is LikedFragment && page()?.view != null && names(grid()).size == 20 }
        assertTrue(refresh().autoLoadMore())
        // The second page adds the last 2, for 22 in all.
        waitClosed(refresh(), "last page") { names(grid()).size == 22 }
        assertFalse(refresh().autoLoadMore())
        assertTrue(refresh().autoRefresh())
        waitClosed(refresh(), "refreshed") { names(grid()).size == 20 }
        assertTrue(refresh().autoLoadMore())
        waitClosed(refresh(), "last page again") { names(grid()).size == 22 }
        // Resuming the main activity reloads the first page, so the list drops back to 20.
        controller.pause().resume()
        waitFor("first page again") { names(grid()).size == 20 }
        // The resume also resets the no-more-data state, so loading more works again.
        assertTrue(refresh().autoLoadMore())
        waitClosed(refresh(), "last page after the resume") { names(grid()).size == 22 }
    }
}
