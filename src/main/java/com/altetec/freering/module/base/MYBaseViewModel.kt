/*
 * Registers the model with the default EventBus at construction when any public method, inherited
 * ones included, carries @Subscribe, and unregisters it in onCleared before the base cleanup runs.
 */
package com.altetec.freering.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Receives EventBus events while it lives, when the subclass has @Subscribe methods. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    init {
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
