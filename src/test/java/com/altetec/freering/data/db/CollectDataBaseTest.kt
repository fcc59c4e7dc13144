/*
 * Checks the collect-ring DAO on the Robolectric database: two rows are inserted, looked up by
 * exact title, and one is deleted while the other stays.
 */
package com.altetec.freering.data.db

import com.altetec.freering.data.bean.ring.CollectRing
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectDataBaseTest {

    @Test
    fun insertFindByTitleAndDelete() = runBlocking {
        val dao = CollectDataBase.getInstance().collectRingDao()
        // found.map { it.id } later yields "3", so the second constructor argument is what id
        // returns.
        dao.insert(CollectRing(null, "3", "热门铃声一号", null, "http://127.0.0.1/media/ring.mp3"))
        dao.insert(CollectRing(null, "5", "短信提示音", null, null))
        val found = dao.findByTitle("热门铃声一号")
        assertEquals(listOf("3"), found.map { it.id })
        // single() also asserts that exactly one row matched the title.
        dao.delete(found.single())
        assertEquals(emptyList<CollectRing>(), dao.findByTitle("热门铃声一号"))
        // Deleting by one title leaves the row stored under the other title in place.
        assertEquals(listOf("5"), dao.findByTitle("短信提示音").map { it.id })
    }
}
