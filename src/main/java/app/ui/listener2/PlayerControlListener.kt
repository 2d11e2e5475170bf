/*
 * Declares argument-free callbacks for playback state changes, from start to cancel.
 */
package app.ui.listener2

interface PlayerControlListener {
    fun onStart()

    fun onStop()

    fun onResume()

    fun onSeek()

    fun onPause()

    fun onCancel()
}
