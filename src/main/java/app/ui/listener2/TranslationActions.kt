/*
 * Groups eight actions with no arguments and no result, each of which an implementer must supply.
 */
package app.ui.listener2

/**
 * 同声传译页面的操作回调。
 */
interface TranslationActions {
    fun showHistory()
    fun startRecording()
    fun upload()
    fun showCopyDialog()
    fun showShareDialog()
    fun clearText()
    fun showLanguageDialog()
    fun goBack()
}
