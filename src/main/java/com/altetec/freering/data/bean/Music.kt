/*
 * Both fields have defaults, so Music() is an entry with code 0 and no item.
 */
package com.altetec.freering.data.bean

/** A local audio file; code -999 marks an ad placeholder in the list. */
data class Music(val code: Int = 0, val mMusicItem: MusicItem? = null) {
    data class MusicItem(val title: String?, val uri: String?)
}
