/*
 * Callbacks through which a player reports preparing, loading, buffering, the first frame,
 * starting, stopping, finishing and load errors.
 */
package app.playback

interface PlaybackListener {
    fun onStarted()
    fun onStopped()
    fun onLoadError()
    fun onPrepare()
    fun onReady()
    fun onFinish()
    fun onBufferStart()
    fun onBufferUpdate()
    fun onBufferEnd()
    fun onRenderedFirstFrame()
    fun onLoadStart()
    fun onLoadEnd()

    interface PlaybackListenerHandle
}
