package app.ui.listener

/**
 * The taps of the camera translation screen (CameraTranslateActivity through its binding); every
 * implementer must define all of them.
 */
interface RecordActions {
    fun onClose()
    fun onHelp()
    fun onTakePhoto()
    fun choosePhoto()
    fun onHistory()
    fun onSelectFromLanguage()
    fun onSelectToLanguage()
    fun onSwitchLanguage()
    fun onSwapLanguage()
    fun onFreeTrial()
    fun onSwitchFlash()
}
