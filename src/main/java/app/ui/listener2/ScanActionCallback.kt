package app.ui.listener2

/**
 * The actions of a conversion result page (back, home, rename, records, save to album, share, open);
 * implementers must handle all seven.
 */
interface ScanActionCallback {
    fun onPrepare()
    fun goHome()
    fun editName()
    fun onPause2()
    fun onResume2()
    fun onSaveToAlbum()
    fun onReset()
}
