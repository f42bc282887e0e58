/*
 * Exercises DiscoverFeatureFragment, a strip of region titles over a ViewPager2 of
 * DiscoverDataFragment pages, plus the speciality collection screen. region() finds a page by the
 * region_code in its "region" argument and only once it has a view, because pager pages can exist
 * before their views are made. The feature's own root is a SmartRefreshLayout whose pull refreshes
 * the shown page, while each page's refresh_layout loads its further pages. One test holds the
 * backend's monitor to keep a load-more pending while a pull happens.
 */
package com.norrevex.yiper.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrevex.stub.StubServers
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.view.CommonEmptyView
import com.norrevex.yiper.data.CollectAnchorData
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.ui.home.fragment.DiscoverDataFragment
import com.norrevex.yiper.ui.home.fragment.DiscoverFeatureFragment
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.profile.YiperProfileDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegionPagesTest : HomeTestSupport() {
    /**
     * Returns null while the page is missing or has no view, so callers can poll it inside
     * waitFor.
     */
    private fun region(feature: DiscoverFeatureFragment, code: String) = feature.childFragmentManager.fragments.filterIsInstance<DiscoverDataFragment>()
        .firstOrNull { it.arguments?.getParcelable<RegionVO>("region")?.region_code == code && it.view != null }

    /** J18: the region strip over a pager of region pages; a locked region opens the membership dialog; a refresh reloads the shown page, which loads more. */
    @Test
    fun regionStripOverRegionPages() {
        val feature = show("15550001", DiscoverFeatureFragment())
        val root = feature.requireView()
        fun region(code: String) = region(feature, code)
        waitFor("region titles") { root.findViewById<View>(R.id.anchor_region_list)!!.withText("Indonesia") != null }
        // United States is the own region's page and holds Lily and Emma.
        waitFor("own region page") { region("US")?.let { names(it.requireView().findViewById(R.id.recycler_view)!!) } == listOf("Lily", "Emma") }
        waitFor("banners") { root.findViewById<ViewGroup>(R.id.indicator_container)!!.childCount == 3 }
        val ownGrid = region("US")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The banners live inside the grid as the entry at position 1 with a bannerList of 3, not
        // in a separate view.
        waitFor("banner entry") { (ownGrid.adapter as AnchorAdapter).getAnchorDatas().getOrNull(1)?.bannerList?.size == 3 }
        assertEquals(View.VISIBLE, ownGrid.row(1).findViewById<View>(R.id.banner_pager)!!.visibility)
        // India is VIP-only for this non-VIP user, so tapping its title opens the membership
        // dialog with fromType 11.
        root.findViewById<View>(R.id.anchor_region_list)!!.withText("India")!!.performClick()
        assertEquals(11, started(main, GetMemberShipDialogActivity::class.java).getIntExtra("fromType", 0))
        // The pager stays on the first page, since a locked region is never shown.
        assertEquals(0, root.findViewById<ViewPager2>(R.id.region_anchor_view_pager)!!.currentItem)
        root.findViewById<View>(R.id.anchor_region_list)!!.withText("Indonesia")!!.performClick()
        // Indonesia is at pager index 4, the fifth region.
        assertEquals(4, root.findViewById<ViewPager2>(R.id.region_anchor_view_pager)!!.currentItem)
        waitFor("empty page") { region("ID")?.requireView()?.findViewById<ViewGroup>(R.id.empty_container)?.getChildAt(0) is CommonEmptyView }

        // Anchors are added after the page has shown empty, so only a refresh can show them.
        StubServers.backend().addAnchors("ID", 21)
        val grid = { region("ID")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!! }
        // The root pull reloads the page now shown, Indonesia, and not the own region.
        assertTrue((root as SmartRefreshLayout).autoRefresh())
        // 21 anchors load as a first page of 20.
        waitClosed(root, "region refreshed") { names(grid()).size == 20 }
        val page = region("ID")!!.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        assertTrue(page.autoLoadMore())
        // The page's own layout loads the remaining 1, for 21.
        waitClosed(page, "region's last page") { names(grid()).size == 21 }
    }

    /** J18: the next page is inserted after the first; a pull on the strip while it loads is dropped and does not make it page one. */
    @Test
    fun pullWhileLoadingMoreKeepsTheFirstPage() {
        val backend = StubServers.backend()
        backend.addAnchors("PH", 25)
        val feature = show("15550001", DiscoverFeatureFragment())
        val root = feature.requireView() as SmartRefreshLayout
        waitFor("region titles") { root.findViewById<View>(R.id.anchor_region_list)!!.withText("Philippines") != null }
        root.findViewById<View>(R.id.anchor_region_list)!!.withText("Philippines")!!.performClick()
        // Once Philippines is picked its page shows the first 20 of 25.
        waitFor("first page") { region(feature, "PH")?.let { names(it.requireView().findViewById(R.id.recycler_view)!!).size } == 20 }
        val page = region(feature, "PH")!!
        val inserted = ArrayList<Pair<Int, Int>>()
        // Records every range inserted into the page's adapter, to check how the next page is
        // added.
        page.mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart to itemCount) }
        })
        val layout = page.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        synchronized(backend) { // the backend answers the next page only once the pull is done
            assertTrue(layout.autoLoadMore())
            // Each poll advances the main looper by 100 ms so the load-more reaches the Loading
            // state while its request waits on the backend.
            waitFor("loading more") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layout.state == RefreshState.Loading }
            assertTrue(root.autoRefresh())
            // The pull must finish while the page's page counter is still 1.
            waitClosed(root, "pull done") { page.page == 1 }
        }
        // Once the lock is released the pending next page arrives, giving 25.
        waitClosed(layout, "next page") { names(page.requireView().findViewById(R.id.recycler_view)!!).size == 25 }
        // Exactly one insert, 5 items at position 20, shows the next page was appended after the
        // first 20 and the pull did not replace the list.
        assertEquals(listOf(20 to 5), inserted)
    }

    /** J19: a speciality collection lists its users; the last is locked for a non-VIP. */
    @Test
    fun specialityCollectionListsItsUsers() {
        loginAs("15550001", "pass1234")
        // Fetches the first 20 US anchors straight from profileApi, which gives Lily and Emma.
        val users = YiperApplication.getInstance().profileApi.getDiscoverList(1, 20, "US").blockingFirst().data.records!!.map { it.user!! }
        val collect = CollectAnchorData(7, "Dancers", users)
        val screen = Robolectric.buildActivity(YiperAnchorSpecialityCollectActivity::class.java,
            Intent().putExtra(YiperAnchorSpecialityCollectActivity.KEY_COLLECT, collect)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.collect_list)!!
        // One row per user in the collection: two.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.cover_bg)!!.visibility)
        // For this non-VIP user the last row gets the lock cover and the first does not.
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.cover_bg)!!.visibility)
        list.row(0).performClick()
        assertEquals(20001L, started(screen, YiperProfileDetailActivity::class.java).getLongExtra("uid", 0))
        // Tapping the cover opens the membership dialog; started only checks the class.
        list.row(1).findViewById<View>(R.id.cover_bg)!!.performClick()
        started(screen, GetMemberShipDialogActivity::class.java)
        // The call button on the locked row still opens Emma's profile, uid 20002.
        list.row(1).findViewById<View>(R.id.oncall_view)!!.performClick()
        assertEquals(20002L, started(screen, YiperProfileDetailActivity::class.java).getLongExtra("uid", 0))
    }
}
