// Stand-in for the snow player library (not served): the music player a player service drives.
package ga

interface j_2 {
    fun play()

    fun release()
}
