/*
 * Robolectric tests of the Me tab and of the edit screen it opens, checked against the stub
 * backend. meTab logs in and reloads the user and settings. It then shows a new ProfileFragment
 * over a main screen and waits for the app's user object to be replaced once more. started clicks
 * a view and returns the intent that click started. The tests read the backend through
 * app.profileApi and StubServers.backend() to confirm what the screens show and save. The wallet
 * test changes a stored coin count and puts it back in finally, so the change does not outlive the
 * test.
 */
package com.norrevex.yiper.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.stub.StubServers
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.ui.ads.YiperAdsVideoActivity
import com.norrevex.yiper.ui.home.fragment.ProfileFragment
import com.norrevex.yiper.ui.profile.adapter.DraggableItemAdapter
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : AppTestSupport() {
    /**
     * This is a getter, so each use calls getInstance again.
     */
    private val app get() = YiperApplication.getInstance()

    /** Logs in, loads the user and settings, and shows the Me tab on the main screen. */
    private fun meTab(account: String, password: String): Pair<YiperMainActivity, ProfileFragment> {
        loginAs(account, password)
        val stored = app.user
        app.loadUserInfo()
        // The wait compares identity: it ends only once loadUserInfo has put a new user object in
        // place of the stored one.
        waitFor("user and config") { app.config != null && app.user !== stored }
        val host = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        val tab = ProfileFragment()
        // The tab replaces the whole content view. commitNow runs the transaction at once, before
        // the waits that follow.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        val shown = app.user
        // Showing the tab replaces app.user again, and waiting for that keeps the checks from
        // running before the tab's own refresh.
        waitFor("tab synced") { app.user !== shown }
        return host to tab
    }

    private fun YiperMainActivity.started(view: View): Intent {
        view.performClick()
        // The result is null when the click started nothing.
        return shadowOf(this).nextStartedActivity
    }

    /** J35: the backend's user and coin account; the rows and the customer service dialog. */
    @Test
    fun meTabShowsUserAndOpensItsScreens() {
        val (host, tab) = meTab("15550002", "pass1234")
        val b = tab.binding
        // balance stays null until the coin account arrives.
        waitFor("coin account") { tab.balance != null }
        val coins = StubServers.backend().coinsOf(10002).toFloat()
        // The expected text comes from the backend's coin count as a Float, put through the same
        // CurrencyFormatter.
        assertEquals(CurrencyFormatter.format(coins), b.balanceCount.text.toString())
        assertEquals("Maria", b.name.text.toString())
        assertEquals("ID: 610002", b.ucodeView.text.toString())
        assertEquals(View.VISIBLE, b.vipView.visibility)
        assertTrue(b.vipDesc.text.matches(Regex("VIP until (2099-12-31|2100-01-01)")))
        assertEquals(View.VISIBLE, b.adsLayout.visibility)

        assertEquals(YiperEditProfileActivity::class.java.name, host.started(b.editView).component!!.className)
        assertEquals(YiperSettingActivity::class.java.name, host.started(b.settingLayout).component!!.className)
        assertEquals(YiperGetVipActivity::class.java.name, host.started(b.vipLayout).component!!.className)
        val balance = host.started(b.balanceLayout)
        assertEquals(YiperBalanceActivity::class.java.name, balance.component!!.className)
        // The balance screen gets the coins as a float extra, where -1 means the extra is missing.
        assertEquals(coins, balance.getFloatExtra("balance_user_account", -1f))
        assertEquals(YiperAdsVideoActivity::class.java.name, host.started(b.adsLayout).component!!.className)

        b.whatsappLayout.performClick()
        // The first click shows the customer service dialog. Its contact button opens a WhatsApp
        // link with the support number and a text parameter.
        val whatsapp = host.started(ShadowDialog.getLatestDialog().requireViewById(R.id.contact_us))
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertTrue(whatsapp.dataString!!.startsWith("https://api.whatsapp.com/send?phone=15550100&text="))
        // A second click shows the dialog again, this time for the FAQ path.
        b.whatsappLayout.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.faq_view).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // AIHelpSupport here only writes a log line under the AIHelp tag, so a logged line shows
        // the FAQ call was made.
        assertTrue(ShadowLog.getLogsForTag("AIHelp").isNotEmpty())
    }

    /** J35, J38: after a restart with a stored session the Me tab shows the ads row once the settings arrive, and the visitors count, which opens the visitors screen. */
    @Test
    fun meTabAfterRestartShowsAdsRowAndVisitors() {
        // Unlike meTab, nothing is reloaded before the screen starts, so the stored session alone
        // has to bring in the user and the settings.
        loginAs("15550002", "pass1234")
        val host = Robolectric.buildActivity(YiperMainActivity::class.java).setup().get()
        host.binding.profileBar.performClick()
        waitFor("Me tab") { host.supportFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val tab = host.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        // The expected count is the total field of the visitors API's first page, requested as
        // page 1 with size 20.
        val visitors = app.profileApi.fetchVisitors(1, 20).blockingFirst().data.total
        val count = tab.requireView().findViewById<TextView>(R.id.visitor_count)!!
        // One wait covers both checks, since the ads row and the visitor count may appear in
        // either order.
        waitFor("ads row and visitors") { tab.binding.adsLayout.visibility == View.VISIBLE && count.text.toString() == "$visitors" }
        val screen = host.started(tab.requireView().findViewById(R.id.visitor_layout)!!)
        assertEquals(YiperUserVisitorsActivity::class.java.name, screen.component!!.className)
        // The count travels as an int extra, where -1 means the extra is missing.
        assertEquals(visitors, screen.getIntExtra("visitor_count", -1))
    }

    /** J36: off at once, on only after the confirm dialog (cancel turns it back off). */
    @Test
    fun doNotDisturbSwitch() {
        val (_, tab) = meTab("15550001", "pass1234")
        val switch = tab.binding.disturbSwitch
        // This reads the flag back from the backend, not from the app's cached user.
        fun onServer() = app.profileApi.getUserInfo().blockingFirst().data.isNoDisturb
        assertFalse(switch.opened)

        // Turning the switch on only flips it and shows a confirm dialog. Nothing is saved yet.
        switch.performClick()
        assertTrue(switch.opened)
        // button2 is the dialog's negative button. Cancelling flips the switch back off, and the
        // server stays off.
        ShadowDialog.getLatestDialog().requireViewById<View>(android.R.id.button2).performClick()
        assertFalse(switch.opened)
        assertFalse(onServer())

        switch.performClick()
        // button1 is the positive button. The save completes later, so the test waits on the app's
        // user before checking the switch and the server.
        ShadowDialog.getLatestDialog().requireViewById<View>(android.R.id.button1).performClick()
        waitFor("do-not-disturb on") { app.user.isNoDisturb }
        assertTrue(switch.opened)
        assertTrue(onServer())

        // Turning the switch off needs no dialog, because one click saves.
        switch.performClick()
        waitFor("do-not-disturb off") { !app.user.isNoDisturb }
        assertFalse(switch.opened)
        assertFalse(onServer())
    }

    /** Wallet rules: no coin account -> the cached balance; above 99999 -> "10W+". */
    @Test
    fun walletWithoutCoinAccountOrAboveLimit() {
        val (_, anchorTab) = meTab("15551001", "anchor1")
        // Account 15551001 loads an earnings account and no coin account, so balance stays null
        // and the tab shows the cached balance, here 0.
        waitFor("earnings account") { anchorTab.earnings != null }
        assertNull(anchorTab.balance)
        assertEquals("0", anchorTab.binding.balanceCount.text.toString())

        val backend = StubServers.backend()
        val coins = backend.coinsOf(10001)
        // 100000 is one past the 99999 limit, so the tab shows the capped text "10W+".
        backend.setCoins(10001, 100000)
        try {
            // A second meTab logs in as the other user, so the tab loads the changed coin count.
            val (_, tab) = meTab("15550001", "pass1234")
            waitFor("10W+") { tab.binding.balanceCount.text.toString() == "10W+" }
        } finally {
            // finally restores the old count even when the wait fails.
            backend.setCoins(10001, coins)
        }
    }

    /** J37: media grid (remove, open, add a video and a profile photo through the picker, their real sizes), gender; the Me tab and the detail follow. */
    @Test
    fun editProfileMediaAndGender() {
        val (host, tab) = meTab("15550001", "pass1234")
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The edit screen is built from the intent that the tab's head view started.
        val edit = Robolectric.buildActivity(YiperEditProfileActivity::class.java, host.started(tab.binding.headView)).setup().get()
        val grid = edit.requireViewById<RecyclerView>(R.id.edit_media_list)
        val adapter = grid.adapter as DraggableItemAdapter
        // At least two media are needed, so that cell 1 can be removed.
        waitFor("media") { adapter.getMedias().size >= 2 }
        val count = adapter.getMedias().size
        // The grid always has MAX_MEDIA cells, and the cells past the media are empty slots.
        assertEquals(YiperEditProfileActivity.MAX_MEDIA, adapter.itemCount)
        fun cell(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView

        // foot_view on a filled cell removes that media.
        cell(1).requireViewById<View>(R.id.foot_view).performClick()
        waitFor("removed") { adapter.getMedias().size == count - 1 }
        val second = adapter.getMedias()[1]
        cell(1).performClick()
        // Clicking a filled cell opens its URL in an outside viewer. That is the image URL, or the
        // video URL when the cell has no image.
        val open = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(second.image?.img_url ?: second.video!!.video_url, open.dataString)
        // After one removal, count - 1 media remain, so cell count - 1 is the first empty slot.
        // For example, with MAX_MEDIA 6 and count 3, two media remain and 6 - 3 + 1 = 4 may be
        // picked.
        cell(count - 1).performClick()
        val more = shadowOf(edit).nextStartedActivity
        assertTrue(more.getBooleanExtra("show_video", false))
        assertEquals(YiperEditProfileActivity.MAX_MEDIA - count + 1, more.getIntExtra("max_select_count", 0))
        // receiveResult hands the edit screen this result as if the picker had returned it. The
        // path is a sample video in the stub server's data.
        shadowOf(edit).receiveResult(more, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, arrayListOf("stubs/server/data/video.mp4")))
        waitFor("video added") { adapter.getMedias().size == count }
        // The video's size and duration are read from the file itself, giving 64 by 48 and 2
        // seconds.
        adapter.getMedias().last().video!!.let { assertEquals("64x48 2s", "${it.width}x${it.height} ${it.duration}s") }

        // foot_view on cell 0, the profile photo, opens the picker for a new photo instead of
        // removing it.
        cell(0).requireViewById<View>(R.id.foot_view).performClick()
        val picker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MultiImageSelectorActivity::class.java.name, picker.intent.component!!.className)
        // This writes a real 40 by 30 PNG, so the size the screen reads can be checked.
        val photo = File.createTempFile("head", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, arrayListOf(photo.path)))
        waitFor("new profile photo on the Me tab") {
            val head = adapter.getMedias().firstOrNull()?.image?.img_url
            // The new photo goes in front, making count + 1 media. Its URL is the uploaded /file/
            // one, and the tab's head view carries that URL as its tag.
            adapter.getMedias().size == count + 1 && head!!.contains("/file/") && tab.binding.headView.tag == head
        }
        adapter.getMedias()[0].image!!.let { assertEquals("40x30", "${it.width}x${it.height}") }
        // The server must hold the same media ids in the same order as the grid.
        assertEquals(adapter.getMedias().map { it.id }, app.profileApi.getUserDetail(10001).blockingFirst().data.medias.map { it.id })

        // This picks the other gender so the click is a real change: 2 gives 1, and anything else
        // gives 2.
        val gender = if (app.user.gender == 2) 1 else 2
        edit.requireViewById<View>(if (gender == 1) R.id.gender_male else R.id.gender_female).performClick()
        // The gender change must be confirmed in a dialog.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ok_btn).performClick()
        waitFor("gender saved") { app.user.gender == gender }
        assertEquals(gender, app.profileApi.getUserInfo().blockingFirst().data.gender)
        // The edit screen shows the label of the chosen gender.
        assertEquals(edit.getString(if (gender == 1) R.string.yiper_string_male else R.string.yiper_string_female),
            edit.requireViewById<TextView>(R.id.edit_gender).text.toString())
    }
}
