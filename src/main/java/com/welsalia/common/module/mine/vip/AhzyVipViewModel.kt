/*
 * Holds the VIP goods, the chosen good and the pay channel for AhzyVipFragment. Goods are fetched
 * once, when the view model is created. A completed payment writes a new member User into
 * AhzyMineViewModel's shared currentUser.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.data.bean.VipGoodBean
import com.altetec.freering.data.source.RingRepository
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class AhzyVipViewModel(app: Application) : BaseViewModel(app), KoinComponent {
    val goods = MutableLiveData<List<VipGoodBean>>()

    val selectedGood = MutableLiveData<VipGoodBean>()

    val payChannel = MutableLiveData(PayChannel.WECHAT)

    init {
        // The first good becomes the default selection, so pay works without a tap. An empty list
        // leaves selectedGood unset.
        execute { get<RingRepository>().api.getVipGoods().data.data }.onSuccess {
            goods.value = it
            it.firstOrNull()?.let(selectedGood::setValue)
        }
    }

    /** Makes the user a member of the good's type (2 monthly, 3 yearly, else lifetime) from now on. */
    fun onPaid(good: VipGoodBean) {
        // Type "3" adds 12 months, so a purchase now expires a year from now. An unknown type adds
        // 1200 months, which is a hundred years.
        val expiry = Calendar.getInstance().apply { add(Calendar.MONTH, mapOf("2" to 1, "3" to 12)[good.type] ?: 1200) }
        AhzyMineViewModel.currentUser.value =
            User(good.type, true, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(expiry.time))
    }
}
