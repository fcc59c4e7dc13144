/*
 * Gives VestBuyVipActivity its own view model type, with all behaviour inherited from
 * AhzyVipViewModel.
 */
package com.altetec.freering.module.mine

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VestBuyVipViewModel(app: Application) : AhzyVipViewModel(app)
