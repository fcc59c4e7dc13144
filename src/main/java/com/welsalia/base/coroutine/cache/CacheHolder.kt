/*
 * Stores values as JSON files, one per key, through the process-wide cache, which must be assigned
 * before first use. Reading a key that has no file gives null.
 */
package com.welsalia.base.coroutine.cache

import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import java.net.URLEncoder

object CacheHolder {
    lateinit var cache: JsonFileCache
}

/** Keeps each value as JSON in a file of [dir] named after its key. */
class JsonFileCache(private val dir: File) {
    private val gson = Gson()

    /**
     * URL-encoding keeps any key a legal file name: "a/b c" becomes "a%2Fb+c".
     */
    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    fun <T> read(key: String, type: Type): T? =
        file(key).takeIf { it.exists() }?.let { gson.fromJson<T>(it.readText(), type) }

    fun write(data: Any, key: String, type: Type) {
        dir.mkdirs()
        file(key).writeText(gson.toJson(data, type))
    }
}
