/*
 * Checks cacheFetchCoroutine. The first call for a key runs the request and passes the result to
 * the network callback, and later calls answer from the cache without requesting. A cached value
 * that cannot be read as the requested type falls back to the request.
 */
package com.welsalia.base.coroutine.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheFetchCoroutineTest {

    @Test
    fun requestsOnceThenAnswersFromTheCache() = runBlocking {
        var requests = 0
        val fromNet = mutableListOf<Any>()
        val fromCache = mutableListOf<Any>()
        repeat(2) {
            cacheFetchCoroutine("rings?page=1", String::class.java, { requests++; "hello" },
                { fromNet += it }, { fromCache += it })
        }
        // After two calls there is one request, one network delivery from the first call and one
        // cache delivery from the second.
        assertEquals(1, requests)
        assertEquals(listOf("hello"), fromNet)
        assertEquals(listOf("hello"), fromCache)
    }

    @Test
    fun aCacheThatCannotBeReadFallsThroughToTheRequest() = runBlocking {
        // Caches a String under count, which the Int call below cannot read back.
        cacheFetchCoroutine("count", String::class.java, { "not a number" })
        var fromNet: Any? = null
        cacheFetchCoroutine("count", Int::class.java, { 42 }, { fromNet = it })
        assertEquals(42, fromNet)
    }
}
