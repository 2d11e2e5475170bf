/*
 * Callbacks a translation screen provides for recording, translating, actions on the result,
 * swapping languages and loading display.
 */
package app.ui.listener

interface NavigationCallback {
    fun startTranslate()
    fun onRecordStart()
    fun onRecordStop()

    fun clearText()
    fun copyResult()
    fun shareResult()
    fun playVoice()
    fun switchLanguage()
    fun saveRecord()

    fun showLoading()
    fun hideLoading()

}
