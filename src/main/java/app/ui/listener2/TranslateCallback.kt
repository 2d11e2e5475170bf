/*
 * Declares seventeen parameterless callbacks with no default bodies, so an implementer must define
 * every one of them.
 */
package app.ui.listener2

interface TranslateCallback {
    fun onClear()

    fun onLoad()

    fun onUpdate()

    fun onCancel()

    fun startTranslate()

    fun onPause()
    fun onStop()
    fun onResume()

    fun onReset()
    fun onOpen()
    fun onClose()
    fun onSelect()

    fun onShare()
    fun onDone()
    fun onFail()
    fun onRetry()

    fun onRefresh()
}
