package app.activity.task

/**
 * The taps of the camera home screen (activity_camera_home): back, flash, shutter, album, history,
 * the brightness and zoom steps, the language blocks and the two "try it" examples.
 */
interface CameraActionListener {
    fun onBackClick()
    fun onFlashlightClick()
    fun onTakePhotoClick()
    fun onAlbumClick()
    fun onHistoryClick()
    fun onExampleClick()
    fun onExampleClose()
    fun onBrightnessUp()
    fun onBrightnessDown()
    fun onZoomIn()
    fun onZoomOut()
    fun onFromLanguageClick()
    fun onToLanguageClick()
    fun onLanguageSwap()
}
