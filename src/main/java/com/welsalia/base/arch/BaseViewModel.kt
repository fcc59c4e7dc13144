/*
 * A view model base that gives the Application as its context and runs background jobs in
 * viewModelScope, which cancels them when the model is cleared.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.ViewModelJob
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(val application: Application) : ViewModel() {
    val context: Context get() = application

    fun <T> execute(block: suspend CoroutineScope.() -> T) = ViewModelJob(viewModelScope, block)
}
