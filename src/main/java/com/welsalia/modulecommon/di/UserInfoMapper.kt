/*
 * Turns a user into one label. A member gets the expiry time; anyone else, null included, gets the
 * VIP offer.
 */
package com.welsalia.modulecommon.di

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User

class UserInfoMapper : Function<User?, String> {
    override fun apply(user: User?) = if (user?.mStatus == true) "会员到期 " + user.expireTime else "开通VIP会员"
}
