/*
 * Callbacks that each report a page index on state, add, remove or select.
 */
package app.ui.dialog2

interface IndexChangeListener {
    fun onStateChanged(index: Int)
    fun onPageAdded(index: Int)
    fun onPageRemoved(index: Int)
    fun onPageSelected(index: Int)
}
