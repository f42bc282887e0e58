package com.norrevex.yiper.ui.profile.adapter

import android.content.Context

/** The coin packages of the balance screen, drawn like the VIP packages in the plain style. */
class BalanceAdapter(context: Context) : VipDetailAdapter(context, 0)
