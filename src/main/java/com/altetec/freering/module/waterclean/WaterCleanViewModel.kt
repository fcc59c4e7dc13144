/*
 * A view model for the water-clean page whose only state is the observable free-download count.
 */
package com.altetec.freering.module.waterclean

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.module.base.MYBaseViewModel

class WaterCleanViewModel(app: Application) : MYBaseViewModel(app) {
    /** The downloads left without a reward ad. */
    val freeCount = MutableLiveData<Int>()
}
