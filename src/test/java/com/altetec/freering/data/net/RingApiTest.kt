/*
 * Calls each RingApi endpoint against the server started by the ApiStandIn rule and checks the
 * parsed fields of every answer. A second test stops the server and shows that a call still
 * returns an ApiResult, carrying an error message and an empty list instead of throwing. The
 * repository comes from Koin lazily, after the rule has set the base URL.
 */
package com.altetec.freering.data.net

import com.altetec.freering.ApiStandIn
import com.altetec.freering.data.bean.ring.RingListBean
import com.altetec.freering.data.source.CollectSource
import com.altetec.freering.data.source.RingPagingSource
import com.altetec.freering.data.source.RingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RingApiTest {
    @get:Rule
    val server = ApiStandIn()
    /**
     * lazy so the Koin lookup happens inside the test body, after the rule's before() has pointed
     * the base URL at this test's port.
     */
    private val repository by lazy { GlobalContext.get().get<RingRepository>() }

    @Test
    fun answersEachCallFromTheStandInServer() = runBlocking {
        val api = repository.api
        // CollectSource is a flow; first() takes its first ApiResult, whose nested data holds the
        // type columns.
        val types = CollectSource(repository).first().data.data?.cols
        assertEquals(listOf("热门", "来电", "闹钟", "短信"), types?.map { it.name })
        var hotWords: Any? = null
        // RingPager.collect drives the paging source and hands each emitted result to the
        // callback, which keeps the most recent one.
        RingPager.collect(RingPagingSource(repository)) { hotWords = (it as ApiResult<*>).data }
        assertEquals(6, (hotWords as RingListBean).data?.size)

        // With a page size of 3, page 1 returns three ids and page 2 the one that is left, so type
        // 101 has four rings in the server data.
        assertEquals(listOf("3", "4", "8"), api.getRingPage("101", 1, 3).data.data.map { it.id })
        assertEquals(listOf("12"), api.getRingPage("101", 2, 3).data.data.map { it.id })
        assertEquals(listOf("钢琴来电"), api.search("钢琴", 1, 20).data.data.map { it.title })
        assertEquals(listOf("热歌榜", "新歌榜", "飙升榜"), api.getRankList().data.data.map { it.name })
        assertEquals(listOf("小猫午睡", "小狗奔跑"), api.getVideos("302", 1, 20).data.data.map { it.title })
        assertEquals(listOf("2", "3", "0"), api.getVipGoods().data.data.map { it.type })
        assertEquals("1.0.0", api.getLatestVersion().data?.versionName)

        // The link is found inside the surrounding text, and the returned videourl is built on the
        // server's own base URL, which is why the expectation uses server.url.
        val video = api.parseShareLink("看看这个视频 http://v.example/share/6?from=app 复制打开").data
        assertEquals("滑稽瞬间", video?.title)
        assertEquals("${server.url}media/video.mp4", video?.videourl)
        // Text without a link gives null data together with an error message.
        val noLink = api.parseShareLink("没有链接")
        assertNull(noLink.data)
        assertNotNull(noLink.errorMsg)
    }

    @Test
    fun anUnreachableServerGivesAnErrorMessage() = runBlocking {
        // Stopping the server here makes the connection fail; the call reports that through
        // errorMsg and returns a non-null, empty list.
        server.after()
        val result = repository.api.getRingPage("101", 1, 20)
        assertNotNull(result.errorMsg)
        assertEquals(0, result.data.data.size)
    }
}
