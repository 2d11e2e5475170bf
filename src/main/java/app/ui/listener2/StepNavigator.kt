/*
 * Contract for moving a multi-step flow forward, back, past or to its end.
 */
package app.ui.listener2

interface StepNavigator {
    fun start()
    fun next()
    fun back()
    fun skip()
    fun finish()
}
