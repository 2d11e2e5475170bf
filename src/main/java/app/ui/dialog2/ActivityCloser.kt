/*
 * Declares a single-method callback that an implementer uses to close something.
 */
package app.ui.dialog2

interface ActivityCloser {
    fun close()
}
