/*
 * Interface of four callbacks: onStart2, onStop, close and onShow.
 */
package app.ui.dialog2

interface PlaybackListener {
    fun onStart2()
    fun onStop()
    fun close()
    fun onShow()
}
