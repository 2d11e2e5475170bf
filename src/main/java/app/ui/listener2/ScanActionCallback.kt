package app.ui.listener2

/**
 * Callbacks for each stage of a scan; implementers must handle all seven.
 */
interface ScanActionCallback {
    fun onPrepare()
    fun onStart()
    fun onStop()
    fun onPause2()
    fun onResume2()
    fun onFinish()
    fun onReset()
}
