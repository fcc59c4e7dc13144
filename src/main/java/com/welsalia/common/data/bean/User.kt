package com.welsalia.common.data.bean

/** A signed-in user. mType: "0" lifetime, "2" monthly, "3" yearly; mStatus: a member now. */
data class User(val mType: String?, val mStatus: Boolean, val expireTime: String?)
