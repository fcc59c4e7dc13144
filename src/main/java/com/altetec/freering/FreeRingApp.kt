package com.altetec.freering

import android.app.Application
import com.welsalia.base.coroutine.cache.CacheHolder
import com.welsalia.base.coroutine.cache.JsonFileCache
import java.io.File

class FreeRingApp : Application() {
    override fun onCreate() {
        super.onCreate()
        CacheHolder.cache = JsonFileCache(File(cacheDir, "json"))
    }
}
