/*
 * Extends the shared mine view model with the channel name, an ad flag that is true unless ads are
 * disabled, and vipInfo, which maps oUser through UserInfoMapper. The channel name and the ad flag
 * are read once, when the view model is built.
 */
package com.altetec.freering.module.mine

import android.app.Application
import androidx.lifecycle.Transformations
import com.welsalia.base.util.ChannelUtil
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.modulecommon.di.UserInfoMapper

class VestMineViewModel(app: Application) : AhzyMineViewModel(app) {

    val channelName = ChannelUtil.getChannel(app)
    val showAds: Boolean = !AdSwitchUtil.isAdDisabled()

    val vipInfo = Transformations.map(oUser, UserInfoMapper())

}
