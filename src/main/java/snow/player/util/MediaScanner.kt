/*
 * Holds the state that the scan task and its observer share: the running and cancelled flags, and
 * the callbacks.
 */
package snow.player.util

import android.content.Context
import localmusic.ScanCallbacks
import java.util.concurrent.atomic.AtomicBoolean

class MediaScanner(val context: Context, val config: Config) {
    val running = AtomicBoolean()
    val cancelled = AtomicBoolean()
    var callback: ScanCallbacks? = null

    class Config
}
