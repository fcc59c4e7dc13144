/*
 * Reads the cached value for key and type and hands it to cacheCallback if it is present. On a
 * miss or a read error, it runs request, writes the result to CacheHolder.cache and passes it to
 * netCallback.
 */
package com.welsalia.base.coroutine.cache

import java.lang.reflect.Type

import logging.LogUtils

suspend fun cacheFetchCoroutine(
    key: String,
    type: Type,
    request: suspend () -> Any,
    netCallback: (suspend (data: Any) -> Unit)? = null,
    cacheCallback: (suspend (data: Any) -> Unit)? = null
) {
    // 从缓存读取，同步读取
    var data: Any? = null
    try {
        data = CacheHolder.cache.read<Any?>(key, type)
        if (data != null) {
            if(cacheCallback != null){
                cacheCallback(data)
            }
        }
    } catch (e: Exception) {
        LogUtils.logger.log("cache executeFail: ${e.message}, key: $key, type: $type")
    }

    // A cache hit ends here, so request is skipped. An exception thrown by cacheCallback is logged
    // above, but data is already set, so the function still returns.
    if (data != null) {
        return
    }

    data = request()
    CacheHolder.cache.write(data, key, type)
    netCallback?.invoke(data)
}
