// Stand-in for the snow player library (not served): a service that plays the uri it is started with through the
// music player its subclass creates in d(...).
package snow.player

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import ga.i_2
import ga.j_2

abstract class PlayerService : Service() {
    private var player: j_2? = null

    protected abstract fun d(context: Context, musicItem: i_2, uri: Uri): j_2

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.data?.let { uri ->
            player?.release()
            player = d(this, i_2(), uri).also { it.play() }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?) = null
}
