/*
 * Holds the latest scan result as one shared list, which is empty until a scan succeeds.
 */
package localmusic

import com.altetec.freering.data.bean.Music

object MusicStore {
    var items: List<Music> = emptyList()
}
