package com.norrevex.yiper.data

/** One account of the user: type 1 the coin balance, type 3 the earnings. */
class UserAccount(var type: Int = 0, var amount: Float = 0f)

/** All accounts of the user. */
class UserAccountList(var accounts: List<UserAccount>? = null, var balance: UserAccount? = null, var earnings: UserAccount? = null)

/** One account of the user, asked for by type. */
class UserAccountResp(var account: UserAccount? = null)
