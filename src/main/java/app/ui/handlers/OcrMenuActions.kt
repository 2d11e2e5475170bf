package app.ui.handlers

/**
 * The menu actions, including close and copy.
 */
interface OcrMenuActions {
    fun onStart()
    fun onRefresh()
    fun onLoad()
    fun close()
    /**
     * Implementers must supply all eight methods, since none has a default body.
     */
    fun copy()
    fun onPause3()
    fun onResume3()
    fun onReset()
}
