package com.norrevex.yiper.data

/** The user's accounts: type 1 coins, type 3 earnings. */
class UserAccountList(var accounts: List<UserAccount>? = null, var balance: UserAccount? = null, var earnings: UserAccount? = null)

class UserAccount(var type: Int = 0, var amount: Float = 0f)
