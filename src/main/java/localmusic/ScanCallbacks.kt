/*
 * Two hooks for a media scan: onProgress runs for each row read, and onEnd runs once the scan
 * stops.
 */
package localmusic

class ScanCallbacks(val onEnd: () -> Unit, val onProgress: () -> Unit)
