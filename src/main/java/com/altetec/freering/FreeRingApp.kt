/*
 * Sets up process-wide state when the app starts: a JSON file cache kept in a json folder under
 * the cache directory, and a Koin container loaded with appModule. Koin is stopped again in
 * onTerminate, before the superclass runs.
 */
package com.altetec.freering

import android.app.Application
import com.altetec.freering.di.appModule
import com.welsalia.base.coroutine.cache.CacheHolder
import com.welsalia.base.coroutine.cache.JsonFileCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File

class FreeRingApp : Application() {
    override fun onCreate() {
        super.onCreate()
        CacheHolder.cache = JsonFileCache(File(cacheDir, "json"))
        startKoin {
            androidContext(this@FreeRingApp)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
