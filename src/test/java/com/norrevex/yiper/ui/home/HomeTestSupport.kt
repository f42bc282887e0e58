package com.norrevex.yiper.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Hosts a home page on the main screen, as the main screen's pager will, and reads what it shows. */
abstract class HomeTestSupport : AppTestSupport() {
    lateinit var main: YiperMainActivity
    lateinit var controller: ActivityController<YiperMainActivity>

    /** Logs the account in, or a new user without one (dropping a user cached by an earlier login), and shows the page. */
    fun <F : Fragment> show(account: String?, page: F): F {
        if (account == null) loginNewDevice() else loginAs(account, "pass1234")
        YiperApplication.getInstance().onLogin()
        controller = Robolectric.buildActivity(YiperMainActivity::class.java).setup()
        main = controller.get()
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        return page
    }

    /** The names of the users an anchor grid holds. */
    fun names(list: RecyclerView) = (list.adapter as AnchorAdapter).getAnchorDatas().mapNotNull { it.user?.nick_name }

    fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    fun RecyclerView.row(position: Int): View {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The screen the activity started last, checked against the expected class. */
    fun started(from: Activity, screen: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next?.component?.className)
        return next
    }
}
