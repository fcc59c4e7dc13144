/*
 * Room database holding the CollectRing table, which is reached through collectRingDao. create
 * opens the collect_ring.db file as a new database object on each call. getInstance returns the
 * one that Koin resolves, so it works only after FreeRingApp.onCreate has started Koin.
 */
package com.altetec.freering.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.altetec.freering.data.bean.ring.CollectRing
import org.koin.core.context.GlobalContext

@Database(entities = [CollectRing::class], version = 1, exportSchema = false)
abstract class CollectDataBase : RoomDatabase() {
    abstract fun collectRingDao(): CollectRingDao

    companion object {
        fun create(context: Context): CollectDataBase =
            Room.databaseBuilder(context, CollectDataBase::class.java, "collect_ring.db").build()

        /** The one database of the running application, which Koin holds. */
        @JvmStatic
        fun getInstance(): CollectDataBase = GlobalContext.get().get()
    }
}
