/*
 * Wraps one background call for a view model: execute() returns the job so that onSuccess or
 * onError can be chained onto it. Each handler is read only when the block ends, so the last one
 * set wins. The default error handler only logs.
 */
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogUtils

/**
 * Runs [block] on the IO dispatcher and hands its result or error to the handlers on the main
 * thread. The start is posted to the main thread, so handlers added right after execute() are in
 * place before the block begins.
 */
class ViewModelJob<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var successHandler: (T) -> Unit = {}
    private var errorHandler: (Throwable) -> Unit = { LogUtils.logger.log("job failed: $it") }

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorHandler(e)
                return@launch
            }
            successHandler(result)
        }
    }

    fun onSuccess(handler: (T) -> Unit) = apply { successHandler = handler }

    fun onError(handler: (Throwable) -> Unit) = apply { errorHandler = handler }

    fun onFailure(handler: (Throwable) -> Unit) = onError(handler)
}
