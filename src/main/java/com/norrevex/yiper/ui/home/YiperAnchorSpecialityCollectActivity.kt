/*
 * Reads the collection passed to start under KEY_COLLECT, shows its title, refreshes each user's
 * online status, and hands the users to a one-column list. The click listener is set before the
 * data, and it gates only the last row: a VIP opens the detail from every row, while anyone else
 * gets the membership dialog from the last row.
 */
package com.norrevex.yiper.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.CollectAnchorData
import com.norrevex.yiper.data.User
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity

/**
 * The users of a speciality collection. A user opens its detail; the last one is covered for a
 * non-VIP user and opens the membership dialog instead.
 */
class YiperAnchorSpecialityCollectActivity : YiperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yiper_layout_activity_speciality_collect)
        // Null when the screen is opened without the extra; the title and the list then stay
        // empty.
        val collect = intent.getParcelableExtra<CollectAnchorData>(KEY_COLLECT)
        findViewById<TextView>(R.id.collect_title)!!.text = collect?.title
        val app = YiperApplication.getInstance()
        // The application's live status wins; the user's extended data is the fallback when the
        // application has none.
        collect?.users?.forEach { it.onlineStatus = app.getOnlineStatus(it.uid) ?: it.extend.online_status }
        val adapter = SpecialityCollectAdapter(this)
        adapter.onItemClickListener = { position, user ->
            if (user is User) {
                // With 5 users, positions 0 to 3 always open the detail; position 4 does so only
                // for a VIP.
                if (app.user.isVip || position < adapter.itemCount - 1) {
                    UserNavigator.openUserDetail(this, user)
                } else {
                    GetMemberShipDialogActivity.launch(this, YiperPayHandlerActivity.FROM_REGION)
                }
            }
        }
        val list = findViewById<RecyclerView>(R.id.collect_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setRefreshData(collect?.users)
    }

    companion object {
        const val KEY_COLLECT = "collect"

        @JvmStatic
        fun start(activity: Activity, collect: CollectAnchorData) {
            activity.startActivity(Intent(activity, YiperAnchorSpecialityCollectActivity::class.java).putExtra(KEY_COLLECT, collect))
        }
    }
}
