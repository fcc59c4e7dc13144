/*
 * A collected ring stored as a Room row; a null uid lets Room assign the key on insert.
 */
package com.altetec.freering.data.bean.ring

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CollectRing(
    @PrimaryKey(autoGenerate = true) val uid: Int?,
    val id: String?,
    val title: String?,
    val imgurl: String?,
    val audiourl: String?
)
