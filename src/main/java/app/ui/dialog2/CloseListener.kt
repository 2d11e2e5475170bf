/*
 * Single callback that is told when something should close.
 */
package app.ui.dialog2

interface CloseListener {
    fun close()
}
