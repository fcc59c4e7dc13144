/*
 * Suspend Room access to the collected rings in the CollectRing table.
 */
package com.altetec.freering.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.altetec.freering.data.bean.ring.CollectRing

@Dao
interface CollectRingDao {
    @Insert
    suspend fun insert(ring: CollectRing)

    /**
     * Room matches the row by its uid, not by the other fields.
     */
    @Delete
    suspend fun delete(ring: CollectRing)

    @Query("SELECT * FROM CollectRing")
    suspend fun findAll(): List<CollectRing>

    /**
     * A null title matches no rows, because SQL = never equals NULL.
     */
    @Query("SELECT * FROM CollectRing WHERE title = :title")
    suspend fun findByTitle(title: String?): List<CollectRing>
}
