package com.norrevex.yiper.data

/** One account of the user: type 1 is the coin balance. */
class UserAccount(var type: Int = 0, var amount: Float = 0f)

class UserAccountResp(var account: UserAccount? = null)
