package app.ui.listener2

/**
 * Four notifications with no arguments; onError does not carry the cause.
 */
interface TransCallback{
    fun onStart()
    fun onFinish()
    fun onCancel()
    fun onError()
}
